package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal_MembersInjector
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal

/**
 * The native components of the units: a native ad view gets the benefit hub's navigator, through
 * which it leads to the hub.
 */
internal object NativeComponentProviderImpl : NativeComponentProvider {
    override fun getNativeComponent(unitId: String): NativeComponent = object : NativeComponent {
        override fun inject(nativeAdViewInternal: NativeAdViewInternal) {
            NativeAdViewInternal_MembersInjector.create { BuzzBenefitHubInternal.createFeedNavigator() }
                .injectMembers(nativeAdViewInternal)
        }
    }
}
