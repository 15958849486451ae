/*
 * Holds the Bundle keys for offerwall details and a helper that packs them into the extra passed
 * to landingProduct.
 */
package com.zenrovel.renrinex.domain.connect.product

import android.os.Bundle

public object ProductConstant {
    public const val EXTRA_ADVERTISE_ID: String = "product_constant:extra_advertise_id"
    public const val EXTRA_TITLE: String = "product_constant:extra_title"
    public const val EXTRA_ADDITIONAL_DESCRIPTION: String = "product_constant:extra_additional_description"
    public const val EXTRA_REWARD: String = "product_constant:extra_reward"
    public const val EXTRA_USER_GUIDE: String = "product_constant:extra_user_guide"

    /**
     * Every value is stored under its matching key. The reward is stored as an Int, so readers
     * must use getInt for it and getString for the other values.
     */
    public fun getOfferWallExtra(
        advertiseId: String,
        title: String,
        reward: Int,
        additionalDescription: String,
        userGuide: String,
    ): Bundle = Bundle().apply {
        putString(EXTRA_ADVERTISE_ID, advertiseId)
        putString(EXTRA_TITLE, title)
        putString(EXTRA_ADDITIONAL_DESCRIPTION, additionalDescription)
        putInt(EXTRA_REWARD, reward)
        putString(EXTRA_USER_GUIDE, userGuide)
    }
}
