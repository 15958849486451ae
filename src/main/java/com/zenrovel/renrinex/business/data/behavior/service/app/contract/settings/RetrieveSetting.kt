/*
 * Requests the app's settings with a GET call and hands the resulting SettingData, or the failure,
 * to the caller's callback. The query always carries the app id from the BehaviorContext, plus a
 * comma-joined keys value when keys are given.
 */
package com.zenrovel.renrinex.business.data.behavior.service.app.contract.settings

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.app.response.settings.ResSettings
import com.zenrovel.renrinex.domain.model.app.entity.SettingData
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveSetting(private val behaviorContext: BehaviorContext) {
    /**
     * Nothing is returned directly. The outcome reaches the caller only through response, wrapped
     * by BehaviorResult.postFailure or postSuccess.
     */
    operator fun invoke(keys: List<String>? = null, response: (BehaviorResult<SettingData>) -> Unit) {

        val extra = hashMapOf("appID" to behaviorContext.appId)
        // A null list and an empty list both leave the query with appID alone, while
        // listOf("theme", "lang") adds keys = "theme,lang".
        keys?.let {
            if (it.isNotEmpty()) {
                extra["keys"] = it.joinToString(",")
            }
        }
        // The BLOCK_BASIC token type and the GET method are fixed here, and the callback is typed
        // on ResSettings to match cls.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            endPoint = service,
            version = version,
            method = BehaviorExecutor.Method.GET,
            params = extra,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            cls = ResSettings::class.java,
            callback = object : BehaviorExecutor.IResponse<ResSettings> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResSettings) {
                    // Only the mapped SettingData is passed on, not the ResSettings wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

    companion object {
        private const val service = "app/settings/renrinex"
        private const val version = "1.0.0"
    }
}
