/*
 * Gives each subclass test a fresh OfferwallServer on the SDK queue and one user. JUnit runs this
 * @Before ahead of any @Before a subclass declares, so subclasses can rely on these fields.
 */
package com.eltetec.offerwall.core;

import android.app.Application;

import com.eltetec.offerwall.stub.OfferwallServer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The set-up the view-model tests share: the app, the server stand-in on the SDK's queue, one user. */
abstract class ServerTestBase {

    protected Application context;
    protected UserInfo user;
    protected OfferwallServer server;

    @Before
    public void installServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = ServerQueue.install(context);
        user = new UserInfo("ELTETEC_APP_KEY", "user-1");
    }
}
