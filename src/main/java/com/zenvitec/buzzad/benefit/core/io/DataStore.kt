/*
 * Typed reads and untyped writes of SDK state; PreferenceStore is one implementation.
 */
package com.zenvitec.buzzad.benefit.core.io

/**
 * Key-value store of the SDK's own state.
 */
interface DataStore {
    fun <T> get(key: String, type: Class<T>): T?

    fun set(key: String, value: Any?)
}
