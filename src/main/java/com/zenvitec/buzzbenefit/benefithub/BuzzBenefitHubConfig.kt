/*
 * Parcelable options for opening the hub: a route path and query parameters. The constructor is
 * private, so instances come only from the nested Builder. Being Parcelable lets the launcher put
 * the config into an Intent extra for the activity to read back.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BuzzBenefitHubConfig private constructor(
    val routePath: String,
    val queryParams: Map<String, String>,
) : Parcelable {

    /**
     * Builder class for [BuzzBenefitHubConfig].
     */
    class Builder {

        private var routePath: String = ""
        private var queryParams: Map<String, String> = emptyMap()

        /**
         * Build [BuzzBenefitHubConfig].
         *
         * @return [BuzzBenefitHubConfig]
         */
        fun build(): BuzzBenefitHubConfig {
            return BuzzBenefitHubConfig(
                routePath = routePath,
                queryParams = queryParams,
            )
        }

        /**
         * Set query params.
         */
        fun queryParams(queryParams: Map<String, String>) = apply {
            this.queryParams = queryParams
        }

        /**
         * Set route path.
         */
        fun routePath(routePath: String) = apply {
            this.routePath = routePath
        }
    }
}
