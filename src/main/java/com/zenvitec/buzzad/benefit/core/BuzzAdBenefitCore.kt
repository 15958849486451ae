/*
 * Bundles the app id, the auth manager and both event dispatchers, so the rest of the SDK reaches
 * them through one object.
 */
package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher

/**
 * The SDK's shared state: the app, its id and the user's session.
 */
class BuzzAdBenefitCore(
    context: Context,
    val appId: String,
    val authManager: AuthManager,
    val campaignEventDispatcher: CampaignEventDispatcher,
    val videoEventDispatcher: VideoEventDispatcher,
) {
    /**
     * Only the application context is kept, so no Activity passed in is held.
     */
    val applicationContext: Context = context.applicationContext

    /**
     * Read through AuthManager on every access, so it reflects whatever profile is stored at that
     * moment.
     */
    val userProfile: UserProfileInternal
        get() = authManager.userProfile
}
