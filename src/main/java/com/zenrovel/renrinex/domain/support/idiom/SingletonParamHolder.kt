/*
 * Lazily creates one T per holder, using double-checked locking.
 */
package com.zenrovel.renrinex.domain.support.idiom

/**
 * Companion base for a class with one instance per process, built from the first parameter given.
 */
open class SingletonParamHolder<out T, in P>(private val creator: (P) -> T) {
    @Volatile
    private var instance: T? = null

    fun create(param: P): T =
        instance ?: synchronized(this) {
            // Only the param of the first successful call is used. Later calls return the same
            // instance whatever param they pass.
            instance ?: creator(param).also { instance = it }
        }
}
