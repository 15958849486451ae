/*
 * Gives every test class one shared stub server, and a polling wait that keeps draining the
 * Robolectric main looper so that callbacks posted there can run.
 */
package com.zenrovel.renrinex

import adservice.AdServiceStub
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The ad service stand-in for the tests, started once on this machine; the SDK is pointed at it by
 * the run setting renrinex.server.
 */
object AdServiceTesting {
    val server: AdServiceStub by lazy {
        AdServiceStub.start().also { System.setProperty("renrinex.server", it.url) }
    }

    /** Runs the main looper until the condition holds (the SDK answers on the main thread). */
    fun await(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            // The deadline is checked only after idling, so a condition met by the last drained
            // callback still passes; the 5 ms sleep gives background threads time to answer.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(5)
        }
    }
}
