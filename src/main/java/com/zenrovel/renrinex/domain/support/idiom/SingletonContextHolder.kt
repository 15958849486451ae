/*
 * Lazily creates one T per holder, using double-checked locking.
 */
package com.zenrovel.renrinex.domain.support.idiom

import android.content.Context

/**
 * Companion base for a class with one instance per process, built from the application context.
 */
open class SingletonContextHolder<out T>(private val creator: (Context) -> T) {
    /**
     * Volatile lets threads that skip the lock see an instance already published by another
     * thread.
     */
    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T =
        instance ?: synchronized(this) {
            // The application context is preferred so the instance does not hold an activity. The
            // context given on later calls is ignored.
            instance ?: creator(context.applicationContext ?: context).also { instance = it }
        }
}
