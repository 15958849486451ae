/*
 * Exercises the BI event pipeline against a local EngagementServer. A BI built with the network
 * blocker on keeps tracked events in the events table, and constructing another BI with the
 * blocker off sends the stored rows and empties the table. The test reads the table straight
 * through the database's open helper. Each test waits for the asynchronous writes and sends with
 * waitFor, then closes the database and stops the server in finally so the next test starts clean.
 */
package com.zenvitec.bi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.google.gson.JsonObject;
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.EngagementServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BITest {

    @Test
    public void eventsTrackedWhileBlockedAreStoredAndSentByTheNextStart() throws Exception {
        EngagementServer server = new EngagementServer();
        Application app = RuntimeEnvironment.getApplication();
        // This handle is only used to count rows in the events table.
        BIDatabase database = BIDatabase.Companion.createInstance(app, "test");
        try {
            // The blocker answers true, so the three tracked events stay in the database and the
            // server receives none.
            BI blocked = new BI(app, config(server, true));
            for (int i = 0; i < 3; i++) {
                blocked.trackEvent("7", "feed", "impression", Collections.singletonMap("index", (Object) i));
            }
            waitFor(() -> storedEvents(database) == 3);
            assertEquals(3, storedEvents(database));
            assertEquals(0, server.events("bi-app").size());

            // Construction alone sends the stored events; the instance is not kept and no new
            // event is tracked.
            new BI(app, config(server, false));
            waitFor(() -> storedEvents(database) == 0);
            assertEquals(0, storedEvents(database));
            List<JsonObject> sent = server.events("bi-app");
            assertEquals(3, sent.size());
            assertEquals("impression", sent.get(0).get("name").getAsString());
            // The unit id is tracked as the string "7" but arrives at the server as the number 7.
            assertEquals(7, sent.get(0).get("unit_id").getAsInt());
        } finally {
            database.close();
            server.stop();
        }
    }

    @Test
    public void typesTheServerFiltersOutAreNoLongerStored() throws Exception {
        EngagementServer server = new EngagementServer();
        Application app = RuntimeEnvironment.getApplication();
        BIDatabase database = BIDatabase.Companion.createInstance(app, "test");
        try {
            // The server's event type filter for bi-app lists only "feed"; BI learns it from an
            // answer, not from this call.
            server.setEventTypeFilter("bi-app", Collections.singletonList("feed"));
            BI blocked = new BI(app, config(server, true));
            blocked.trackEvent("7", "feed", "impression", Collections.singletonMap("index", (Object) 0));
            waitFor(() -> storedEvents(database) == 1);
            // The next start sends the stored event and learns the filter from the answer.
            BI bi = new BI(app, config(server, false));
            waitFor(() -> storedEvents(database) == 0);
            assertEquals(1, server.events("bi-app").size());

            bi.trackEvent("7", "feed", "impression", Collections.singletonMap("index", (Object) 1));
            bi.trackEvent("7", "ad", "click", Collections.singletonMap("index", (Object) 2));
            // Once the filter is known, only one of the two new events stays in the table.
            waitFor(() -> storedEvents(database) == 1);
            // The extra 300 ms gives a late insert time to appear before the count is checked
            // again.
            Thread.sleep(300);
            assertEquals(1, storedEvents(database));
        } finally {
            database.close();
            server.stop();
        }
    }

    @Test
    public void eventsOlderThanThreeDaysAreDeletedAndTheRestSent() throws Exception {
        EngagementServer server = new EngagementServer();
        Application app = RuntimeEnvironment.getApplication();
        BIDatabase database = BIDatabase.Companion.createInstance(app, "test");
        try {
            BI blocked = new BI(app, config(server, true));
            blocked.trackEvent("7", "feed", "impression", Collections.singletonMap("index", (Object) 0));
            waitFor(() -> storedEvents(database) == 1);
            // Inserts a row directly with a created_at four days back: 4 × 24 × 60 × 60 × 1000 =
            // 345,600,000 ms before now.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO events (unit_id, type, name, attributes, created_at) VALUES (7, 'feed', 'old', '{}', ?)",
                    new Object[] {System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000});

            new BI(app, config(server, false));
            waitFor(() -> storedEvents(database) == 0);
            assertEquals(0, storedEvents(database));
            // The old row is deleted rather than sent, so only the fresh event reaches the server.
            assertEquals(1, server.events("bi-app").size());
        } finally {
            database.close();
            server.stop();
        }
    }

    /**
     * Builds a BI config pointed at the given server; the blocker lambda returns the fixed flag,
     * so one BI either always holds events locally or never does.
     */
    private static BIConfig config(EngagementServer server, boolean blocked) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return new BIConfig.Builder("bi-app", "test", retrofit)
                .paramsBuilder(new ParamsBuilder() {
                    @Override
                    public String getVersion() {
                        return "1.0";
                    }

                    @Override
                    public Map<String, Object> build() {
                        return Collections.singletonMap("device", "robolectric");
                    }
                })
                .networkBlocker(() -> blocked)
                .build();
    }

    /**
     * Counts rows with raw SQL, so the check does not depend on how BI itself reads the table.
     */
    private static int storedEvents(BIDatabase database) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM events")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about 10 seconds, and returns quietly on timeout; the
        // assertion after each wait is what fails.
        for (int wait = 0; wait < 100 && !condition.getAsBoolean(); wait++) {
            Thread.sleep(100);
        }
    }
}
