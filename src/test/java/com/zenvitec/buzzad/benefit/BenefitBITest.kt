/*
 * Checks the BI event flow of the benefit SDK: hub sessions end and reach the server, and families
 * mode holds back a child's events. startApp reruns the BI init as an app start would, and openHub
 * launches the hub activity through Robolectric. The tests read both the "benefit" BI database and
 * the events the shared test server received. Uploads run off the test thread, so waitFor polls
 * for up to 10 seconds, and some checks first wait for a count to hold steady for a second so no
 * upload is still on its way.
 */
package com.zenvitec.buzzad.benefit

import android.app.Application
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BenefitBITest {
    /**
     * The server is shared through BenefitServerTesting; its events map is read and cleared only
     * inside synchronized(server).
     */
    private val server = BenefitServerTesting.server
    private val app = RuntimeEnvironment.getApplication()

    /** BI's part of BuzzBenefitInternal.init, as each start of the app runs it. */
    private fun startApp() = BenefitBI.init(
        app, "1001", BuzzAdBenefitBase.getInstance().benefitBaseComponent,
        Retrofit.Builder().baseUrl(ServerUrlSettings[ServerDomain.BASE, "/"].url).addConverterFactory(GsonConverterFactory.create()).build(),
    )

    private fun openHub() = BuzzBenefitHub.show(app).let {
        // show starts the hub on the shadowed app; the started intent is taken from Robolectric
        // and the activity is driven through setup.
        Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Events recorded under app id 1001 with the name session_end; orEmpty gives an empty list
     * before anything arrives.
     */
    private fun sessionEnds() = synchronized(server) { server.events["1001"].orEmpty().filter { it.getString("name") == "session_end" } }

    @Test
    fun hubSessionsEndAndReachTheServerAtTheNextStart() {
        BenefitServerTesting.setUp()
        synchronized(server) { server.events.clear() }
        startApp()
        // A hub left open when the app went away is closed by the next start.
        val spans = mutableListOf(System.currentTimeMillis())
        openHub()
        startApp()
        spans[0] = System.currentTimeMillis() - spans[0]
        // A hub that is closed ends its session.
        spans += System.currentTimeMillis()
        openHub().pause().stop().destroy()
        // spans[1] is the time from opening the second hub through its destroy.
        spans[1] = System.currentTimeMillis() - spans[1]
        val database = BIDatabase.createInstance(app, "benefit")
        // Both ends are stored, or already sent by the start that closed the first hub (each start here is
        // one more BI in this process); held for a while, so that no upload that a start began is on its way.
        var held = 0L
        waitFor {
            val stored = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM events WHERE name = 'session_end'").use { it.moveToFirst(); it.getInt(0) }
            // The timer restarts whenever stored plus sent is not 2, so the wait ends only after
            // the total has stayed at 2 for a full second.
            if (stored + sessionEnds().size != 2) held = 0 else if (held == 0L) held = System.currentTimeMillis()
            held != 0L && System.currentTimeMillis() - held >= 1_000
        }
        // Stored events go to the server at the next start.
        startApp()
        waitFor { sessionEnds().size == 2 }
        database.close()

        val ends = sessionEnds()
        assertEquals(2, ends.size)
        val attributes = ends.map { JSONObject(it.getString("attributes")) }
        ends.forEach { assertEquals("feed", it.getString("type")) }
        // Each lasted its whole seconds: none, unless this machine took a second for a step.
        attributes.forEachIndexed { i, it -> assertTrue(it.getInt("session_duration") in 0..spans[i] / 1_000) }
        // Each hub session gets its own session id.
        assertNotEquals(attributes[0].getString("session_id"), attributes[1].getString("session_id"))
    }

    @Test
    fun familiesModeHoldsBackTheEventsOfChildrenOnly() {
        // Families policy mode is on in the config that each login below uses.
        val families = BuzzBenefitConfig.Builder("1001").setFamiliesPolicyMode(true).build()
        val database = BIDatabase.createInstance(app, "benefit")
        fun stored() = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM events").use { it.moveToFirst(); it.getInt(0) }
        fun sent() = synchronized(server) { server.events["1001"].orEmpty().size }
        // The SDK starts before the member logs in; the member opens and closes the hub past a batch of 50 events.
        fun hubPastABatch(userId: String, birthYear: Int) {
            BenefitServerTesting.login(userId, birthYear, families)
            synchronized(server) { server.events.clear() }
            // 26 open-and-close cycles of the hub are enough to pass the 50-event batch.
            repeat(26) { openHub().pause().stop().destroy() }
        }

        hubPastABatch("adult-member", 1975)
        waitFor { sent() >= 50 }
        assertTrue(sent() >= 50)

        // A child's events stay stored: held for a while, none is sent.
        hubPastABatch("child-member", Calendar.getInstance().get(Calendar.YEAR) - 5)
        var held = 0L
        waitFor {
            // Waits until at least 50 events are stored and that has held for a second.
            if (stored() < 50) held = 0 else if (held == 0L) held = System.currentTimeMillis()
            held != 0L && System.currentTimeMillis() - held >= 1_000
        }
        assertTrue(stored() >= 50)
        // Events were cleared at the child's login, so 0 means none of the child's events reached
        // the server.
        assertEquals(0, sent())
        database.close()
    }

    /**
     * Returns once the condition holds or after 10 seconds, without failing; the caller's
     * assertions decide the outcome.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }
}
