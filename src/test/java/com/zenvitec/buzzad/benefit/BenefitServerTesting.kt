/*
 * Gives the tests one shared benefit server and brings the SDK into a known state before each
 * scenario. The lazy server points both SDK domains at itself, and setUp touches it before init so
 * those URLs are set before the SDK first runs. setUp tears down a kept SDK whose app id or
 * families mode differs, then calls init. login builds on setUp and blocks until one of its
 * session callbacks fires. waitFor pumps the main looper for tests that wait on other conditions.
 */
package com.zenvitec.buzzad.benefit

import android.os.Looper
import androidx.datastore.preferences.core.edit
import benefitserver.BenefitServerStub
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.config.internal.configsDataStore
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrl
import com.zenvitec.lib.endpoint.ServerUrlSettings
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The benefit server stand-in for the tests, started once on this machine before the SDK is set up
 * (the SDK keeps its first setup).
 */
object BenefitServerTesting {
    /**
     * Built on first access only. Both the BASE and AUTH domains are set to the server's URL, so
     * session and ad requests all reach the same object.
     */
    val server: BenefitServerStub by lazy {
        BenefitServerStub.start().also {
            ServerUrlSettings[ServerDomain.BASE] = ServerUrl(it.url)
            ServerUrlSettings[ServerDomain.AUTH] = ServerUrl(it.url)
        }
    }

    /**
     * Sets the SDK up for app "1001" against the stand-in, or starts it anew (restart). The SDK keeps its first
     * setup in the process: one that an earlier test class left for another app (the web-view app's
     * IAMApplication sets it up with its own id, before the stand-in runs) or with the other families policy
     * mode is dropped first, and with it the remote configs that the process keeps.
     */
    fun setUp(config: BuzzAdBenefitBaseConfig = BuzzBenefitConfig.Builder("1001").build(), restart: Boolean = false) {
        // Reading the property forces the lazy start, so the URL settings exist before init runs.
        server
        // Null when no core exists yet; otherwise the app id and families mode the SDK holds now.
        val kept = BuzzBenefitInternal.core?.let { it.appId to BuzzAdBenefitBase.getInstance().config.isFamiliesPolicyModeEnabled }
        // `&&` binds tighter than `||`. Suppose an earlier class left ("2002", false) and this
        // call asks for ("1001", false): the pairs differ, so the SDK is reset. With no kept core,
        // nothing is reset unless restart is true.
        if (restart || kept != null && kept != ("1001" to config.isFamiliesPolicyModeEnabled)) {
            for ((owner, field) in listOf(BuzzBenefitInternal::class.java to "core", BuzzAdBenefitBase::class.java to "instance")) {
                // Clears both static holders through reflection, so the next init cannot reuse the
                // old instance.
                owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
            }
            // runBlocking waits until the configs store is empty before init reads it.
            runBlocking { RuntimeEnvironment.getApplication().configsDataStore.edit { it.clear() } }
        }
        BuzzBenefitInternal.init(RuntimeEnvironment.getApplication(), config)
    }

    /** Runs the main looper, its clock 100 ms a step, until the condition holds (10 s at most). */
    fun waitFor(done: () -> Boolean) {
        // The deadline is wall-clock time, while each step moves the looper clock 100 ms. If the
        // deadline passes, the method returns without failing, so callers must assert afterwards.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Sets the SDK up for app "1001" and logs the user in, or out with a null id. */
    fun login(userId: String?, birthYear: Int? = null, config: BuzzAdBenefitBaseConfig = BuzzBenefitConfig.Builder("1001").build()): SessionReadyResult {
        // Uses the same config check as setUp, so a login with a different families mode resets
        // the SDK first.
        setUp(config)
        // Whichever of the three callbacks fires first sets this; the loop below waits for it.
        var result: SessionReadyResult? = null
        BuzzBenefitInternal.updateUserProfileAndSession(
            UserProfileInternal.Builder().userId(userId).birthYear(birthYear).build(),
            object : SessionReadyListenerInternal {
                override fun onSuccess(authToken: String) { result = SessionReadyResult.Success(authToken) }
                override fun onFailure(throwable: Throwable) { result = SessionReadyResult.Failure(throwable) }
                override fun loggedOut() { result = SessionReadyResult.LoggedOut }
            },
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // idle() runs only the tasks already due and does not move the clock forward, unlike
            // waitFor.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Throws a NullPointerException if no callback arrived within 10 s.
        return result!!
    }
}
