/*
 * Builds a component that closes over the arguments of create. The remote config is made once per
 * component, while inject, the blocker and baseRewardManager make fresh helpers on each call. The
 * shared-preferences name buzzad.benefit.<appId> is the same one that NativeComponentProviderImpl
 * gives its PreferenceStore.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPreferenceStore
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.permission.BuzzPermission
import retrofit2.Retrofit

/**
 * Builds the base component over the SDK's core: its remote settings and notification permission
 * helper use the app's benefit preferences and the SDK's Retrofit.
 */
internal class BaseComponentFactoryImpl : BuzzAdBenefitBaseComponent.Factory {
    override fun create(
        context: Context,
        config: BuzzAdBenefitBaseConfig,
        retrofit: Retrofit,
        core: BuzzAdBenefitCore,
    ): BuzzAdBenefitBaseComponent = object : BuzzAdBenefitBaseComponent {
        // One instance per component, so every inject hands the base the same remote config.
        private val remoteConfig: BuzzAdBenefitRemoteConfig = BuzzAdBenefitRemoteConfigImpl(context, config.appId, retrofit)

        override fun inject(buzzAdBenefitBase: BuzzAdBenefitBase) {
            buzzAdBenefitBase.core = core
            buzzAdBenefitBase.config = config
            buzzAdBenefitBase.buzzAdBenefitRemoteConfig = remoteConfig
            // A new helper per inject, over the private preferences of this app id; two injects
            // give two helpers over the same preferences.
            buzzAdBenefitBase.postNotificationPermissionHelper = PostNotificationPermissionHelper(
                context,
                PostNotificationPreferenceStore(context.getSharedPreferences("buzzad.benefit.${config.appId}", Context.MODE_PRIVATE)),
                BuzzPermission(),
            )
        }

        /** Each call asks over the user's current profile, so that a login after the start counts. */
        override fun getBIFamiliesPolicyNetworkBlocker(): com.zenvitec.bi.NetworkBlocker = object : com.zenvitec.bi.NetworkBlocker {
            override fun isBlocked() = BIFamiliesPolicyNetworkBlocker(core.authManager.isRestrictedByFamiliesPolicyUseCase()).isBlocked()
        }

        // Each call makes a new manager over a new Retrofit proxy of BaseRewardApi.
        override fun baseRewardManager(): BaseRewardManager =
            BaseRewardManager(retrofit.create(BaseRewardManager.BaseRewardApi::class.java))
    }
}
