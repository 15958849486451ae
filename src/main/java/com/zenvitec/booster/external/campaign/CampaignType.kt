/*
 * Keeps the server's name apart from the Kotlin constant's name; for example, Referral is sent as
 * "referral".
 */
package com.zenvitec.booster.external.campaign

/**
 * A campaign that is opened by its type instead of its id; value is the server's name for it.
 */
enum class CampaignType(val value: String) {
    Referral("referral"),
}
