/*
 * Swaps the SDK's static request queue for one built on a chosen transport. It also polls the main
 * looper until an asynchronous answer has been delivered. install must run before requests are
 * sent, because it stops whatever queue is already held.
 */
package com.eltetec.offerwall.core;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.eltetec.offerwall.stub.OfferwallServer;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Points the SDK's shared request queue at a transport (the server stand-in) and waits for answers. */
final class ServerQueue {

    private ServerQueue() {
    }

    static void install(Context context, AdEventListener transport) throws Exception {
        // Reaches the private static field by reflection, so renaming that field makes every test
        // fail here.
        Field field = RequestQueueHolder.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        RequestQueue old = (RequestQueue) field.get(null);
        // The earlier queue is stopped before it is replaced, so it does not keep running
        // alongside the new one.
        if (old != null) {
            old.stop();
        }
        field.set(null, RequestQueueFactory.createQueue(context, transport));
    }

    static OfferwallServer install(Context context) throws Exception {
        OfferwallServer server = new OfferwallServer();
        install(context, server);
        return server;
    }

    /** Runs the main looper until the condition holds (the queue answers on other threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        // Allows 10 seconds in all. The condition is checked every 10 ms, and the looper is idled
        // each round so that results posted to the main thread are delivered.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
