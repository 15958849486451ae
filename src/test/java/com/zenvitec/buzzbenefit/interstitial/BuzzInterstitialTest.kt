/*
 * Checks the dialog and bottom-sheet interstitials built from BuzzInterstitial.Builder for a unit
 * seeded with two NATIVE ads. Before each test the unit is seeded and a user is logged in.
 * loadAndShow loads through a listener that records loaded, failed and closed events, shows the
 * interstitial from a host activity, and builds the screen activity from the intent it started.
 * The tests then read that screen's views, close it and check the recorded events. A unit with no
 * ads must fail and start nothing.
 */
package com.zenvitec.buzzbenefit.interstitial

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.presentation.interstitial.R
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzbenefit.BuzzAdError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzInterstitialTest {
    private val server = BenefitServerTesting.server
    /**
     * A new list for each test instance, so each test sees only its own events.
     */
    private val events = mutableListOf<String>()
    private val listener = object : BuzzInterstitialListener {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdLoadFailed(error: BuzzAdError) { events += "failed ${error.type}" }
        override fun onAdClosed() { events += "closed" }
    }

    /**
     * Each ad gets reward 10 and a description made of its title plus an exclamation mark, which
     * the dialog test reads back.
     */
    private fun ad(id: Int, title: String) = JSONObject().put("id", id).put("reward", 10).put("revenue_type", "cpc")
        .put("creative", JSONObject().put("type", "NATIVE").put("title", title).put("description", "$title!").put("call_to_action", "Open"))

    @Before
    fun logIn() {
        // Seeded before login for every test; unit-empty is not seeded here, and the failure test
        // relies on that.
        server.ads["unit-interstitial"] = mutableListOf(ad(61, "Juice"), ad(62, "Socks"))
        assertTrue(BenefitServerTesting.login("interstitial-user") is SessionReadyResult.Success)
    }

    /** Loads the interstitial and shows it; returns the screen that it started. */
    private fun <T : Activity> loadAndShow(interstitial: BuzzInterstitial, screen: Class<T>): ActivityController<T> {
        interstitial.load(listener)
        // Waits for any event; the next line requires that the event was a successful load and
        // nothing else.
        BenefitServerTesting.waitFor { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(host)
        // show starts the screen as an activity from the host, so the test reads that intent and
        // launches the screen itself.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The main looper is drained after setup so the screen has bound its ad before the views
        // are read.
        return Robolectric.buildActivity(screen, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theDialogShowsTheFirstAdWithItsLinkToTheHubAndClosesWithItsButton() {
        // buildDialog returns a nullable value, so !! fails the test if no dialog can be built.
        val screen = loadAndShow(BuzzInterstitial.Builder("unit-interstitial").buildDialog()!!, BuzzInterstitialDialog::class.java)
        val dialog = screen.get()

        assertEquals("Juice", dialog.findViewById<TextView>(R.id.adTitleText)!!.text.toString())
        assertEquals("Juice!", dialog.findViewById<TextView>(R.id.adDescriptionText)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.linkViewContainer)!!.visibility)

        dialog.findViewById<View>(R.id.closeButton)!!.performClick()
        // The close button finishes the dialog activity.
        assertTrue(dialog.isFinishing)
        // The closed event is checked only after the screen has been taken through pause, stop and
        // destroy.
        screen.pause().stop().destroy()
        assertEquals(listOf("loaded", "closed"), events)
    }

    @Test
    fun theBottomSheetListsTheUnitsAdsAndClosesOnATapBesideIt() {
        val sheet = loadAndShow(BuzzInterstitial.Builder("unit-interstitial").buildBottomSheet()!!, BuzzInterstitialBottomSheet::class.java).get()

        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Both seeded ads are listed, with Juice first, in the order they were seeded.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Juice", list.getChildAt(0).findViewById<TextView>(R.id.ad_title_text)!!.text.toString())

        // A tap on the background beside the sheet finishes it.
        sheet.findViewById<View>(R.id.bottom_sheet_background_layout)!!.performClick()
        assertTrue(sheet.isFinishing)
    }

    @Test
    fun aUnitWithoutAdsFailsToLoadAndShowsNothing() {
        val interstitial = BuzzInterstitial.Builder("unit-empty").buildDialog()!!
        interstitial.load(listener)
        BenefitServerTesting.waitFor { events.isNotEmpty() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(host)
        // The load and the attempted show each report EMPTY_RESPONSE through the same listener, so
        // the failure is recorded twice.
        assertEquals(listOf("failed EMPTY_RESPONSE", "failed EMPTY_RESPONSE"), events)
        // No screen is started for an interstitial that failed to load.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
