/*
 * Ties each campaign type to an integer code, and from() turns a code back into a type. The codes
 * run from 0 to 3 in declaration order.
 */
package com.zenvitec.buzzad.benefit.core.models

enum class AdnetworkCampaignType(val value: Int) {
    ZENVITEC_AD(0),
    ADNETWORK_AD(1),
    ADNETWORK_REWARDED_CONTENT_1(2),
    ADNETWORK_REWARDED_CONTENT_2(3);

    companion object {
        /**
         * Any unknown code, including 0 and negatives, maps to ZENVITEC_AD, so this never throws.
         */
        fun from(value: Int): AdnetworkCampaignType {
            // ZENVITEC_AD needs no branch of its own, because code 0 falls through to the else
            // branch.
            return when (value) {
                ADNETWORK_AD.value -> ADNETWORK_AD
                ADNETWORK_REWARDED_CONTENT_1.value -> ADNETWORK_REWARDED_CONTENT_1
                ADNETWORK_REWARDED_CONTENT_2.value -> ADNETWORK_REWARDED_CONTENT_2
                else -> ZENVITEC_AD
            }
        }

    }
}
