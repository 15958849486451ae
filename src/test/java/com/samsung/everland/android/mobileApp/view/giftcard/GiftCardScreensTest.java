package com.samsung.everland.android.mobileApp.view.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegPhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RConfirmNumber;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardListViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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

    private GiftCard myCard(String cardNo) throws InterruptedException {
        List<GiftCard> got = new ArrayList<>();
        new GiftCardListViewModel((cards, sorting) -> cards.forEach(c -> {
            if (c.getCardNo().equals(cardNo)) got.add(c);
        })).getCardList("R", true);
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void mergeRefusesAWrongCodeThenMovesTheBalance() throws Exception {
        String token = park.signIn();
        // a second card of the member's, registered after its phone check
        GiftCardRepository cards = GiftCardRepository.getInstance();
        RCardRegPhoneSend phone = new RCardRegPhoneSend();
        phone.setToken(token);
        phone.setCardNo("GC00000000000003");
        phone.setRecptMobileNo1("010");
        phone.setRecptMobileNo2("1234");
        phone.setRecptMobileNo3("5678");
        cards.putSendCertNoRegi(phone).blockingFirst();
        RConfirmNumber confirm = new RConfirmNumber();
        confirm.setCardNo("GC00000000000003");
        confirm.setMobileCertNo(park.textTo("01012345678"));
        cards.putConfirmCertNo(confirm).blockingFirst();
        RCardRegistration reg = new RCardRegistration();
        reg.setToken(token);
        reg.setCardNo("GC00000000000003");
        reg.setCardNm("어린이날");
        assertEquals(200, cards.putRegiAppNormal(reg).blockingFirst().getStatus());

        Intent intent = new Intent().putExtra("card", myCard("GC00000000000001"));
        GiftCardMergeActivity merge = Robolectric.buildActivity(GiftCardMergeActivity.class, intent).setup().get();
        View select = merge.findViewById(R.id.btn_select);
        await(select::isEnabled);
        ((EditText) merge.findViewById(R.id.edit_phone_number)).setText("01012345678");
        merge.findViewById(R.id.btn_request_sms).performClick();
        View code = merge.findViewById(R.id.edit_valid_number);
        await(() -> code.getVisibility() == View.VISIBLE);
        String sent = park.textTo("01012345678");
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        notice.dismiss();

        ((EditText) code).setText("000000".equals(sent) ? "111111" : "000000");
        merge.findViewById(R.id.btn_valid_number).performClick();
        await(() -> ShadowDialog.getLatestDialog() != notice && ShadowDialog.getLatestDialog().isShowing());
        assertNull(((EditText) code).getCompoundDrawablesRelative()[2]);   // no check mark: refused
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) code).setText(sent);
        merge.findViewById(R.id.btn_valid_number).performClick();
        select.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = sheetOf(merge).findViewById(R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_radio).performClick();
        sheetOf(merge).findViewById(R.id.btnOk).performClick();
        View ok = merge.findViewById(R.id.btn_ok);
        await(ok::isEnabled);
        ok.performClick();
        Intent[] done = {null};
        await(() -> (done[0] = shadowOf(merge).getNextStartedActivity()) != null);
        assertEquals(GiftCardMergeCompletedActivity.class.getName(), done[0].getComponent().getClassName());

        GiftCardMergeCompletedActivity completed =
                Robolectric.buildActivity(GiftCardMergeCompletedActivity.class, done[0]).setup().get();
        assertTrue(((TextView) completed.findViewById(R.id.text_card_price)).getText().toString().contains("30,000"));
        assertEquals(30000, myCard("GC00000000000003").getBalanceAmt());
    }

    private static View sheetOf(androidx.fragment.app.FragmentActivity activity) {
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }
}
