package com.samsung.everland.android.mobileApp.view.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardListViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import parkserver.ParkServerRule;

/** The gift card screens as the member uses them, against the park API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class GiftCardScreensTest {

    @Rule
    public ParkServerRule park = new ParkServerRule();

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void homeListsMyCardsAndRenameGoesToTheServer() throws Exception {
        park.signIn();
        GiftCardHomeActivity home = Robolectric.buildActivity(GiftCardHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.listViewVertical);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());      // the member's own card, not the gift sent

        ViewPager2 pager = home.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.findViewById(R.id.send_gift_overlay).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fab_action).getVisibility());

        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(GiftCardDetailActivity.class.getName(), open.getComponent().getClassName());

        GiftCardDetailActivity detail = Robolectric.buildActivity(GiftCardDetailActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        TextView name = detail.findViewById(R.id.textCardName);
        name.performClick();
        ShadowLooper.idleMainLooper();
        View sheet = detail.getSupportFragmentManager().getFragments().get(
                detail.getSupportFragmentManager().getFragments().size() - 1).getView();
        assertNotNull(sheet);
        ((EditText) sheet.findViewById(R.id.editCardName)).setText("새 이름");
        sheet.findViewById(R.id.btnOk).performClick();
        await(() -> "새 이름".contentEquals(name.getText()));
        List<String> names = new ArrayList<>();
        new GiftCardListViewModel((cards, sorting) -> cards.forEach(c -> names.add(c.getCardNm())))
                .getCardList("R", false);
        await(() -> !names.isEmpty());
        assertTrue(names.contains("새 이름"));
    }
}
