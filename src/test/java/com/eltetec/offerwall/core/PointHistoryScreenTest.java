/*
 * Shows the history page of HistoryFragmentFactory in a bare FragmentActivity, with the SDK queue
 * pointed at a new OfferwallServer, and checks what the page's list and not-found views show. The
 * first test earns points through OfferwallRequestViewModel before the page opens, so the page's
 * own history request finds one entry. The second test opens the page for a user who has no
 * history.
 */
package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The point history page of the contact screen, filled from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointHistoryScreenTest {

    /**
     * commitNow attaches the fragment at once, so requireView can be called as soon as this
     * returns.
     */
    private HistoryFragmentFactory show(FragmentActivity host, UserInfo user) {
        HistoryFragmentFactory page = HistoryFragmentFactory.newInstance(user, ViewType.contact.ordinal());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theHistoryListsThePointsEarned() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ServerQueue.install(context);
        UserInfo user = new UserInfo("ELTETEC_APP_KEY", "user-1");
        OfferwallRequestViewModel offers = new OfferwallRequestViewModel(context);
        offers.requestComp(context, user, "10003");
        // The page must open only after the earning is recorded, or its history request could come
        // back empty.
        ServerQueue.await(() -> offers.getCompResult().getValue() != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryFragmentFactory page = show(host, user);
        RecyclerView list = page.requireView().findViewById(R.id.eltetec_recycler);
        // The adapter is set once the history answer arrives. The test waits until it holds the
        // single earned entry.
        ServerQueue.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // No layout pass runs on its own here. Without measure and layout the RecyclerView has no
        // child rows, and getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        View row = list.getChildAt(0);
        assertEquals("Open a savings account", ((TextView) row.findViewById(R.id.eltetec_history_title)).getText().toString());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.eltetec_history_not_found_layout).getVisibility());
    }

    @Test
    public void anEmptyHistorySaysSo() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ServerQueue.install(context);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryFragmentFactory page = show(host, new UserInfo("ELTETEC_APP_KEY", "user-2"));
        View list = page.requireView().findViewById(R.id.eltetec_recycler);
        // An empty answer hides the list, so its visibility turning GONE shows that the answer was
        // handled.
        ServerQueue.await(() -> list.getVisibility() == View.GONE);

        assertEquals(context.getString(R.string.eltetec_offerwall_history_not_found),
                ((TextView) page.requireView().findViewById(R.id.eltetec_history_not_found_title)).getText().toString());
    }
}
