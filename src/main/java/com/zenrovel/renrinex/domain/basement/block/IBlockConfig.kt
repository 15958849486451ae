/*
 * Describes what a product session must expose. clearBlockSession reports completion through its
 * callback rather than a return value.
 */
package com.zenrovel.renrinex.domain.basement.block

/**
 * One product's session: its keys, the user's token and a way to drop it.
 */
interface IBlockConfig {
    val appId: String
    val appSecret: String
    val blockSessionType: BlockSessionType
    val accessToken: String
    val metaData: String

    fun clearBlockSession(callback: () -> Unit)
}
