/*
 * Holds one process-wide object that bundles the SDK's base parts. The dependency component fills
 * the lateinit fields while the object is being built, and the launcher and banner wrapper are
 * created directly. Callers must run init before getInstance or isBuzzBannerIntegrated, because
 * both throw IllegalStateException until then. Later init calls are ignored, so the first
 * component passed in stays in use.
 */
package com.zenvitec.buzzad.benefit

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.config.RemoteConfigs

class BuzzAdBenefitBase constructor(
    val benefitBaseComponent: BuzzAdBenefitBaseComponent
){
    /**
     * remoteConfigs reads this, so it must be set before that getter runs or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var buzzAdBenefitRemoteConfig: BuzzAdBenefitRemoteConfig
    lateinit var config: BuzzAdBenefitBaseConfig
    lateinit var core: BuzzAdBenefitCore
    internal lateinit var postNotificationPermissionHelper: PostNotificationPermissionHelper
    val launcher: LauncherInternal = DefaultLauncher()
    var buzzBanner: BuzzBannerWrapper = BuzzBannerFactory.create()
    var isBuzzBoosterEnabled = true

    val remoteConfigs: RemoteConfigs get() = buzzAdBenefitRemoteConfig.remoteConfigs

    init {
        // This runs after the property initializers above, so launcher and buzzBanner already
        // exist when the component receives this object.
        benefitBaseComponent.inject(this)
    }

    companion object {
        private var instance: BuzzAdBenefitBase? = null
        @JvmField
        var isBuzzInsightEnabled = true

        @JvmStatic
        fun getInstance(): BuzzAdBenefitBase {
            return instance ?: throw IllegalStateException("BuzzAdBenefitBase is not initialized")
        }

        @JvmStatic
        fun init(buzzAdBenefitBaseComponent: BuzzAdBenefitBaseComponent) {
            // A second call with a different component keeps the existing instance and its
            // original component.
            if (instance == null) {
                instance = BuzzAdBenefitBase(buzzAdBenefitBaseComponent)
            }
        }

        fun isInitialized(): Boolean {
            return instance != null
        }

        fun isBuzzBannerIntegrated(): Boolean {
            // Throws through getInstance if init has not run yet.
            return getInstance().buzzBanner.isIntegrated()
        }
    }
}
