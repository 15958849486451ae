/*
 * Loads a native ad through NativeLoader against the stub and records each callback in order in
 * events, keeping the loaded ad or the error on their own. When a view binder with a host layout
 * is given, the ad view receives that layout as its single child, reports its network, and reports
 * an impression and then a click. Without any layout, the load fails with the SSP's error code
 * instead.
 */
package com.zenrovel.renrinex.library.component.adsvise

import android.app.Activity
import android.app.Application
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.zenrovel.renrinex.AdServiceTesting
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.loader.NativeLoader
import com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.loader.NativeLoaderCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeLoaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private var loaded: AdPopcornSSPNativeAd? = null
    private var error: AdsviserErrorUnit.Error? = null

    /**
     * Collects callbacks so that the tests can assert their order; onFailed only stores the error.
     */
    private val callback = object : NativeLoaderCallback {
        override fun onLoaded(nativeAd: AdPopcornSSPNativeAd, networkUnit: AdsviserNetworkUnit) { loaded = nativeAd; events.add("loaded:$networkUnit") }
        override fun onFailed(error: AdsviserErrorUnit.Error) { this@NativeLoaderTest.error = error }
        override fun onImpression() { events.add("impression") }
        override fun onClicked() { events.add("clicked") }
    }

    @Test
    fun nativeAdIsBoundIntoTheHostLayoutAndReportsItsNetwork() {
        // simple_list_item_1 serves as the host layout that the ad is bound into.
        val builder = NativeViewBuilder(adPopcornNativeViewBinder = AdPopcornNativeViewBinder(android.R.layout.simple_list_item_1))
        NativeLoader(activity, "ssp-key", "native-main", builder, callback).requestLoad()
        // Waits for either outcome, so a failed load ends the wait at once and the assertions
        // report it instead of a timeout.
        AdServiceTesting.await { loaded != null || error != null }

        // The bound host layout is the only child of the native ad view.
        assertEquals(1, loaded!!.childCount)
        loaded!!.getChildAt(0).performClick()
        // The impression is recorded after the load and before the click on the bound view.
        assertEquals(listOf("loaded:ADPOPCORN", "impression", "clicked"), events)
    }

    @Test
    fun nativeLoaderWithoutAnyLayoutReportsTheSspError() {
        // A builder with no view binder gives the loader no layout to bind into.
        NativeLoader(activity, "ssp-key", "native-main", NativeViewBuilder(), callback).requestLoad()
        AdServiceTesting.await { loaded != null || error != null }
        assertEquals(com.igaworks.ssp.SSPErrorCode.NO_AD, error!!.code)
    }
}
