/*
 * Loads native ads from the benefit server through BuzzAdNative and checks which ads of a unit
 * come back and when a load fails. The server holds the ads per unit id in list order. load blocks
 * on the list callback or the error callback by running the main looper. The tests log in through
 * the shared helper first, and the type filter and ad count in each request decide which ads are
 * returned.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.app.Application
import android.os.Looper
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzbenefit.BuzzAdError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzAdNativeTest {
    private val server = BenefitServerTesting.server

    /**
     * The description is the title followed by "!".
     */
    private fun ad(id: Long, title: String, type: String, reward: Int) = JSONObject().put("id", id).put("reward", reward)
        .put("revenue_type", "cpc").put("creative", JSONObject().put("type", type).put("title", title).put("description", "$title!"))

    /**
     * Returns either the loaded ad list or a BuzzAdError, whichever callback fires first. The !!
     * fails after 10 s with neither.
     */
    private fun load(unitId: String, request: NativeAdsRequest): Any {
        var result: Any? = null
        BuzzAdNative(unitId).loadAds(request, object : BuzzAdNative.AdsLoadListener {
            override fun onAdsLoaded(ads: List<NativeAd>) { result = ads }
            override fun onLoadFailed(error: BuzzAdError) { result = error }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    @Test
    fun aLoggedInUserGetsTheUnitsAdsOfTheTypesAsked() {
        // In server order: NATIVE 10, IMAGE 5, NATIVE 7.
        server.ads["unit-native"] = mutableListOf(ad(1, "Shoes", "NATIVE", 10), ad(2, "Sale", "IMAGE", 5), ad(3, "Tea", "NATIVE", 7))
        assertTrue(BenefitServerTesting.login("native-user") is SessionReadyResult.Success)

        @Suppress("UNCHECKED_CAST")
        val ads = load("unit-native", NativeAdsRequest.Builder().adCount(2).build()) as List<NativeAd>
        // Without image types, the IMAGE ad is skipped and count 2 gives Shoes and Tea.
        assertEquals(listOf("Shoes", "Tea"), ads.map { it.title })
        assertEquals(listOf(10, 7), ads.map { it.reward })
        assertEquals("unit-native", ads[0].unitId)

        @Suppress("UNCHECKED_CAST")
        val withImages = load("unit-native", NativeAdsRequest.Builder().adCount(2).imageTypeEnabled(true).build()) as List<NativeAd>
        assertEquals(listOf("Shoes", "Sale"), withImages.map { it.title })
    }

    @Test
    fun aUnitWithoutAdsOrALoggedOutUserFailsTheLoad() {
        assertTrue(BenefitServerTesting.login("native-user") is SessionReadyResult.Success)
        // A unit with no ads on the server fails with EMPTY_RESPONSE.
        assertEquals(BuzzAdError.Type.EMPTY_RESPONSE, (load("unit-empty", NativeAdsRequest.Builder().build()) as BuzzAdError).type)

        server.ads["unit-native"] = mutableListOf(ad(1, "Shoes", "NATIVE", 10))
        assertEquals(SessionReadyResult.LoggedOut, BenefitServerTesting.login(null))
        // Even though the unit now has an ad, a logged-out user gets CLIENT_ERROR.
        assertEquals(BuzzAdError.Type.CLIENT_ERROR, (load("unit-native", NativeAdsRequest.Builder().build()) as BuzzAdError).type)
    }
}
