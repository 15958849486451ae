/*
 * Bundles the host context, the app id and the verifier that a data-layer call needs.
 */
package com.zenrovel.renrinex.business.data.behavior.basement

import android.content.Context
import com.zenrovel.renrinex.domain.model.basement.entity.BlockDataBehaviorVerifier

/**
 * What every call of the data layer needs: the host's context, the app id of the session and the
 * verifier that signs the request and hears of session errors.
 */
class BehaviorContext(
    val context: Context,
    apiAppId: String,
    val behaviorVerifier: BlockDataBehaviorVerifier,
) {
    /**
     * Exposed as appId, while the constructor takes apiAppId; the value is stored unchanged.
     */
    val appId: String = apiAppId
}
