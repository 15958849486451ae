/*
 * Pairs a settings JSON object with the time it was updated. By default the object is empty and
 * the time is 0.
 */
package com.zenrovel.renrinex.domain.model.app.entity

import org.json.JSONObject

data class SettingData(
    val settingUpdatedAt: Long = 0L,
    val settings: JSONObject = JSONObject(),
)
