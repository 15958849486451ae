/*
 * Turns a settings response body into SettingData, keeping the whole JSON object as the settings
 * and its updateDateTime as a long.
 */
package com.zenrovel.renrinex.business.data.behavior.service.app.response.settings

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.app.entity.SettingData
import com.zenrovel.renrinex.domain.support.extension.toLongValue
import org.json.JSONObject

class ResSettings : BehaviorFactory() {

    var result: SettingData = SettingData()
        private set

    /**
     * JSONObject throws JSONException on text that is not a JSON object, and result then keeps its
     * empty default.
     */
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).apply {
            result = SettingData(
                settingUpdatedAt = toLongValue("updateDateTime", 0L),
                settings = this,
            )
        }
    }
}
