/*
 * Combines the credentials the data layer needs for a request with four callbacks, one per session
 * error. The four callbacks mirror the four post methods of InteractEventBus.
 */
package com.zenrovel.renrinex.domain.model.basement.entity

import com.zenrovel.renrinex.domain.basement.block.BlockSessionType

/**
 * Signs the data layer's requests and hears of the session errors that the ad service answers.
 */
interface BlockDataBehaviorVerifier {
    fun actionInspection()
    fun actionForbidden()
    fun actionServiceClosed()
    fun actionUnauthorized()

    val appId: String
    val appSecret: String
    val sessionType: BlockSessionType
    val token: String
    val metaData: String
}
