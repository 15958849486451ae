/*
 * A global, mutable map any caller can fill, replace or read.
 */
package com.zenvitec.dagger.base

/**
 * The SDK modules' component providers, by module name ("BuzzAdBenefit").
 */
object Injection {
    val providerMap: MutableMap<String, Any?> = mutableMapOf()
}
