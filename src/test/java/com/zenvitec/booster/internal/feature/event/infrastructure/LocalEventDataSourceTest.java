/*
 * Checks the local event buffer over a real EventDatabaseImpl. Inserted events are counted,
 * deleteExpired drops those older than one day, and fetchEvent removes the event it returns.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenvitec.booster.internal.feature.event.domain.Event;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalEventDataSourceTest {

    @Test
    public void eventsAreBufferedAndExpireAfterOneDay() {
        EventDatabaseImpl database = EventDatabaseImpl.Companion.create(RuntimeEnvironment.getApplication());
        LocalEventDataSource source = new LocalEventDataSource(database);
        long now = System.currentTimeMillis();
        Event fresh = new Event("user", "bb_page_visit", Collections.singletonMap("page_name", "home"), "a", now, 0L);
        // Dated 2 × 86,400,000 ms, two days back, so past the one-day expiry while fresh is not.
        Event old = new Event("user", "bb_tooltip_show", Collections.emptyMap(), "b", now - 2 * 86400000L, 0L);

        // Each call is subscribed on the io scheduler and blocked on, so the steps run strictly in
        // order off the test thread.
        source.insertEvents(Arrays.asList(fresh, old)).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(2, (int) source.fetchEventCount().subscribeOn(Schedulers.io()).blockingGet());

        // Of the two events, only old falls outside the one-day window.
        source.deleteExpired().subscribeOn(Schedulers.io()).blockingAwait();
        List<Event> left = source.fetchEvents().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(Collections.singletonList(fresh), left);

        // Fetching one event takes it out of the buffer.
        assertEquals(fresh, source.fetchEvent().subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(0, (int) source.fetchEventCount().subscribeOn(Schedulers.io()).blockingGet());
        // Closes the database this test created.
        database.close();
    }
}
