/*
 * Drives InitClient, ApiRequest and the shared request queue under Robolectric, with
 * RequestQueueHolder's queue pointed at an OfferwallServer or at a lambda transport for each test.
 * Every callback appends to one results list. Each test waits with ServerQueue.await until that
 * list reaches the size it needs, then reads entries by position. Tests that install their own
 * transport replace the queue built in setUp, which stops the earlier one.
 */
package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eltetec.offerwall.stub.OfferwallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** The offerwall's requests, sent through its own queue to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferwallRequestsTest {

    private Application context;
    private OfferwallServer server;
    /**
     * Shared by both init callbacks and by the ApiRequest listeners. Entries arrive in delivery
     * order, so a test that sends twice reads the second answer at index 1.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Each test starts on a fresh OfferwallServer, kept in a field so tests can read which
        // requests reached it.
        server = ServerQueue.install(context);
    }

    /**
     * Success data and errors land in the same list, so each test casts the entry to the outcome
     * it expects.
     */
    private InitClient.InitCallback recorder() {
        return new InitClient.InitCallback() {
            @Override
            public void onInitSuccess(AgreeState data) {
                results.add(data);
            }

            @Override
            public void onInitError(ErrorResult result) {
                results.add(result);
            }
        };
    }

    @Test
    public void initAsksForTheAgreementOfANewUser() throws Exception {
        new InitClient(context, recorder()).requestInit(context, new UserInfo("ELTETEC_APP_KEY", "user-1"));
        // The queue answers on worker threads and delivers on the main looper, so the test polls
        // rather than asserting at once.
        ServerQueue.await(() -> !results.isEmpty());

        AgreeState state = (AgreeState) results.get(0);
        assertTrue(state.isAgreementPageOpen());
        assertTrue(state.getAgreementText().length() > 0);
        // The first request the server recorded names the init endpoint.
        assertEquals("init.pin", server.getRequests().get(0));
    }

    @Test
    public void initPassesTheServersRefusalOn() throws Exception {
        // An empty user key makes the server refuse, and its code and message reach onInitError
        // unchanged.
        new InitClient(context, recorder()).requestInit(context, new UserInfo("ELTETEC_APP_KEY", ""));
        ServerQueue.await(() -> !results.isEmpty());

        ErrorResult error = (ErrorResult) results.get(0);
        assertEquals(2001, error.getCode());
        assertEquals("pubkey and usrkey are required", error.getMessage());
    }

    @Test
    public void initReportsAFailedTransportAs1001AndAnUnreadableAnswerAs1002() throws Exception {
        // A transport that throws IOException must surface as error code 1001.
        ServerQueue.install(context, (request, headers) -> {
            throw new IOException("no route to host");
        });
        new InitClient(context, recorder()).requestInit(context, new UserInfo("ELTETEC_APP_KEY", "user-1"));
        ServerQueue.await(() -> !results.isEmpty());
        assertEquals(1001, ((ErrorResult) results.get(0)).getCode());

        // Installing again stops the previous queue. The first error stays in results, so this
        // answer is awaited at size 2 and read at index 1.
        ServerQueue.install(context, (request, headers) ->
                new NetworkResponse("<html>maintenance</html>".getBytes(), null));
        new InitClient(context, recorder()).requestInit(context, new UserInfo("ELTETEC_APP_KEY", "user-1"));
        ServerQueue.await(() -> results.size() > 1);
        assertEquals(1002, ((ErrorResult) results.get(1)).getCode());
    }

    @Test
    public void aTimedOutRequestIsRetriedOnceWithADoubledTimeout() throws Exception {
        List<Integer> timeouts = new ArrayList<>();
        // Records the timeout of each attempt and fails only the first one. The retry goes to the
        // server from setUp, called directly even though it is no longer on the queue.
        ServerQueue.install(context, (request, headers) -> {
            timeouts.add(request.getTimeoutMs());
            if (timeouts.size() == 1) {
                throw new SocketTimeoutException();
            }
            return server.executeRequest(request, headers);
        });
        new InitClient(context, recorder()).requestInit(context, new UserInfo("ELTETEC_APP_KEY", "user-1"));
        ServerQueue.await(() -> !results.isEmpty());

        assertTrue(results.get(0) instanceof AgreeState);
        assertEquals(2, timeouts.size());
        // Whatever the first timeout is, the retry must use exactly twice it; for example, a first
        // try of 2500 ms requires 5000 ms on the second.
        assertEquals(2 * timeouts.get(0), (int) timeouts.get(1));
    }

    @Test
    public void aCancelledRequestDeliversNothing() throws Exception {
        ApiRequest request = new ApiRequest(1, "https://sdkapi.offerwall.example/new/init.pin",
                results::add, results::add);
        // Cancelled before it is queued, so nothing may reach either listener.
        request.cancel();
        RequestQueueHolder.getRequestQueue(context).add(request);
        // No answer is expected, so there is no condition to poll. A fixed wait lets the worker
        // threads run, then the main looper is drained of anything posted.
        Thread.sleep(200);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(results.isEmpty());
    }

    @Test
    public void anAnswerTheServerLetsBeCachedIsServedFromTheCacheTheSecondTime() throws Exception {
        List<String> sent = new ArrayList<>();
        ServerQueue.install(context, (request, headers) -> {
            sent.add(request.getUrl());
            java.util.Map<String, String> cacheable = new java.util.HashMap<>();
            cacheable.put("Cache-Control", "max-age=60");
            // max-age=60 lets the queue store this answer, so a second request for the same URL
            // must not reach the transport.
            return new NetworkResponse(200, "banner".getBytes(), cacheable, false, 0);
        });
        String url = "https://api.offerwall.example/new/banner.png";
        RequestQueueHolder.getRequestQueue(context).add(new ApiRequest(url, results::add, results::add));
        ServerQueue.await(() -> results.size() == 1);
        RequestQueueHolder.getRequestQueue(context).add(new ApiRequest(url, results::add, results::add));
        ServerQueue.await(() -> results.size() == 2);

        assertEquals("banner", results.get(1));
        // The transport saw the URL only once, yet both requests received the body as the string
        // banner.
        assertEquals(1, sent.size());
    }
}
