/*
 * Built only through Builder, which supplies the defaults before constructing. The network blocker
 * defaults to never blocking. paramsBuilder has no default, and build() throws
 * IllegalStateException from checkNotNull if it was never set.
 */
package com.zenvitec.bi

import retrofit2.Retrofit

/**
 * Settings of one BI instance; the name keeps its event store apart from other instances.
 */
class BIConfig private constructor(
    val appId: String,
    val name: String,
    val retrofit: Retrofit,
    val paramsBuilder: ParamsBuilder,
    val networkBlocker: NetworkBlocker,
) {
    class Builder(
        private val appId: String,
        private val name: String,
        private val retrofit: Retrofit,
    ) {
        private var paramsBuilder: ParamsBuilder? = null
        /**
         * The default answers false, so uploads are never held back unless the host supplies its
         * own blocker.
         */
        private var networkBlocker: NetworkBlocker = object : NetworkBlocker {
            override fun isBlocked(): Boolean = false
        }

        fun paramsBuilder(paramsBuilder: ParamsBuilder): Builder = apply { this.paramsBuilder = paramsBuilder }

        fun networkBlocker(networkBlocker: NetworkBlocker): Builder = apply { this.networkBlocker = networkBlocker }

        fun build(): BIConfig = BIConfig(
            appId,
            name,
            retrofit,
            checkNotNull(paramsBuilder) { "paramsBuilder must be set" },
            networkBlocker,
        )
    }
}
