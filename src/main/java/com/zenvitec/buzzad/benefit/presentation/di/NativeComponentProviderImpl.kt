/*
 * Serves both native and interstitial components from one object. unitId is not used, so every
 * unit gets the same wiring. Each inject call builds new objects, including a new feed navigator.
 */
package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService_MembersInjector
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal_MembersInjector
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal

/**
 * The native components of the units: a native ad view gets the benefit hub's navigator, through
 * which it leads to the hub.
 */
internal object NativeComponentProviderImpl : NativeComponentProvider, InterstitialComponentProvider {
    override fun getNativeComponent(unitId: String): NativeComponent = object : NativeComponent {
        override fun inject(nativeAdViewInternal: NativeAdViewInternal) {
            // The provider lambda runs when the injector asks, giving each view its own navigator.
            NativeAdViewInternal_MembersInjector.create { BuzzBenefitHubInternal.createFeedNavigator() }
                .injectMembers(nativeAdViewInternal)
        }

        // The overlay keeps its state in the app's benefit preferences.
        override fun inject(almeLinService: AlmeLinService) {
            // Throws if the SDK core is not set yet, so the service must be injected after the
            // core exists.
            val core = BuzzBenefitInternal.core!!
            // The use case and the store are given as providers, read when injectMembers runs; the
            // store's name is the one BaseComponentFactoryImpl gives its shared preferences.
            AlmeLinService_MembersInjector.create(
                { BuzzBenefitInternal.requestPriorityContentUseCase },
                { PreferenceStore(core.applicationContext, "buzzad.benefit.${core.appId}") },
            ).injectMembers(almeLinService)
        }
    }

    // An interstitial's link leads to the benefit hub, like a native ad's.
    override fun getInterstitialComponent(unitId: String): InterstitialComponent = object : InterstitialComponent {
        override fun inject(buzzInterstitial: BuzzInterstitial) {
            // A fresh navigator per interstitial, set straight on its field.
            buzzInterstitial.buzzAdNavigatorInternal = BuzzBenefitHubInternal.createFeedNavigator()
        }
    }
}
