/*
 * Creates the main benefit component once and serves feed, native and interstitial subcomponents
 * from it. createBuzzAdBenefitComponent must run before any other member is used, because each of
 * them reads the lateinit component, and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

internal class BuzzAdBenefitProvider :
    BuzzAdBenefitComponent.BuzzAdProvider,
    NativeComponentProvider,
    FeedComponentProvider,
    InterstitialComponentProvider {
    lateinit var buzzAdBenefitComponent: BuzzAdBenefitComponent

    override fun createBuzzAdBenefitComponent(
        context: Context,
        config: BuzzBenefitConfig,
    ): BuzzAdBenefitComponent {
        // Later calls return the first component and ignore their context and config.
        if (!::buzzAdBenefitComponent.isInitialized) {
            buzzAdBenefitComponent =
                DaggerBuzzAdBenefitComponent.factory().create(
                    context,
                    config.appId,
                    config,
                )
        }

        return buzzAdBenefitComponent
    }

    override val feedComponent: FeedComponent
        get() = feedComponentLazy.value

    /**
     * A new interstitial component is built for the given unit id on each call.
     */
    override fun getInterstitialComponent(unitId: String): InterstitialComponent {
        return buzzAdBenefitComponent
            .interstitialComponentFactory
            .create(unitId)
    }

    /**
     * Like the interstitial getter, this builds a new native component per call.
     */
    override fun getNativeComponent(unitId: String): NativeComponent {
        return buzzAdBenefitComponent.nativeComponentFactory.create(unitId)
    }

    /**
     * Built on first access and then reused; the main component must exist by then.
     */
    private val feedComponentLazy: Lazy<FeedComponent> =
        lazy {
            buzzAdBenefitComponent.feedComponentFactory.create()
        }
}
