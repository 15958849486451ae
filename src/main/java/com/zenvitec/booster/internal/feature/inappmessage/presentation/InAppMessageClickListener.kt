/*
 * Callback contract for a tap on an in-app message.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

/**
 * Told which in-app message was tapped, by its campaign id, deep link and destination.
 */
interface InAppMessageClickListener {
    fun onClick(campaignId: String, deepLink: String, destination: String)
}
