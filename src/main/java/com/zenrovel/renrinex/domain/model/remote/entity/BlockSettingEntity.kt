package com.zenrovel.renrinex.domain.model.remote.entity

/**
 * A product's remote settings as stored by the bucket config: the raw settings document of the ad
 * service (app/settings) and when it was updated there.
 */
data class BlockSettingEntity(
    val settingUpdatedAt: Long = 0L,
    val settings: String = "{}",
)
