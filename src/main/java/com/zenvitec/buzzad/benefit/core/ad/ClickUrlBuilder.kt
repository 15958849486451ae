/*
 * Collects query values and appends them to the given URL in build, keeping any query string the
 * URL already has.
 */
package com.zenvitec.buzzad.benefit.core.ad

import android.net.Uri

/**
 * Adds to an ad's click URL what the click API needs to know: the campaign's extra and payload,
 * the app, and the user and device; values left null are not added.
 */
class ClickUrlBuilder(private val url: String) {
    /**
     * Insertion-ordered, so parameters appear in the order they were first set; setting a key
     * again replaces its value in place, and setting it to null drops it.
     */
    private val params = linkedMapOf<String, String?>()

    fun campaignExtra(extra: String?) = apply { params["campaign_extra"] = extra }

    fun campaignPayload(payload: String?) = apply { params["campaign_payload"] = payload }

    fun packageName(packageName: String?) = apply { params["package_name"] = packageName }

    fun unitDeviceToken(unitDeviceToken: String?) = apply { params["unit_device_token"] = unitDeviceToken }

    fun deviceId(deviceId: Long) = apply { params["device_id"] = deviceId.toString() }

    /**
     * Example: click?x=1 with packageName p and deviceId 7 becomes
     * click?x=1&package_name=p&device_id=7.
     */
    fun build(): String = Uri.parse(url).buildUpon().apply {
        params.forEach { (key, value) -> if (value != null) appendQueryParameter(key, value) }
    }.build().toString()
}
