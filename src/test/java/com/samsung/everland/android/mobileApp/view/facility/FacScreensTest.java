package com.samsung.everland.android.mobileApp.view.facility;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import parkserver.ParkServerRule;

/** The facility list screen: it starts in list mode and shows the attractions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FacScreensTest {

    @Rule
    public ParkServerRule park = new ParkServerRule();

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void listShowsTheAttractions() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FacListActivity.class)
                .putExtra(FacListActivity.TOGGLE_LIST, true);
        FacListActivity list = Robolectric.buildActivity(FacListActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.facListRecyclerView);
        await(() -> rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView title = rows.getChildAt(i).findViewById(R.id.facListItemTitle);
            if (title != null) titles.append(title.getText()).append('|');
        }
        assertTrue(titles.toString(), titles.toString().contains("익스프레스"));
    }
}
