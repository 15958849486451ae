package com.zenvitec.buzzad.benefit.nativead

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead.presentation.AlmeLinView
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeOverlayTest {
    private val server = BenefitServerTesting.server

    private fun content(description: String, deeplink: String) = JSONObject().put("description", description)
        .put("image_url", "").put("deeplink", deeplink).put("content_type", "promotion")

    /** The service's content once the fetch that the last close started is over. */
    private fun contentAfterClose(service: AlmeLinService, previous: AlmeLinContent): AlmeLinContent? {
        val deadline = System.currentTimeMillis() + 10_000
        var content: AlmeLinContent? = previous
        while (content == previous && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            content = runBlocking { service.getAlmeLinContent() }
        }
        return content
    }

    @Test
    fun theOverlayShowsThePriorityContentAndAfterItIsClosedTheNextOne() {
        server.priorityContents["1001"] = mutableListOf(content("Daily points", "feed"), content("Quiz time", "buzzvilsdk://zenvitec/quiz"))
        assertTrue(BenefitServerTesting.login("overlay-user") is SessionReadyResult.Success)
        val service = AlmeLinService.getInstance(NativeType.NATIVE2, "unit-overlay", null)!!

        val first = runBlocking { service.getAlmeLinContent() }!!
        assertEquals("buzzvilsdk://zenvitec/feed", first.deeplink.toString())
        val view = AlmeLinView(RuntimeEnvironment.getApplication())
        val nativeAd = NativeAd("unit-overlay", Ad(1, 10, "cpc", false))
        view.showOverlayIfPossible(first, nativeAd, "feed-unit", object : OnOverlayClickListener {
            override fun onOverlayClick() {}
        }, 1000)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Daily points", view.findViewById<TextView>(R.id.overlayDescriptionTextView)!!.text.toString())

        // Closed: it stays away for the display interval, and the next fetch goes on from the kept cursor
        // and tells the server how the last overlay ended.
        service.onOverlayClosed(System.currentTimeMillis(), PriorityContentClickEvent.NATIVE_OVERLAY_CLOSE)
        assertFalse(service.isClosedOverlayIntervalPassed(System.currentTimeMillis()))
        assertEquals("Quiz time", contentAfterClose(service, first)!!.description)
        assertEquals("close", server.clickEvents["1001" to "overlay-user"])
    }
}
