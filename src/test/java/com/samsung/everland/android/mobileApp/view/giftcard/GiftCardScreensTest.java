/*
 * Covers the gift card screens under Robolectric against ParkServerRule, after park.signIn has put
 * a token on UserInfo.self. Server state is checked apart from the screens through myCard and
 * GiftCardListViewModel, whose callback collects the listed cards. Dialogs and sheets are read
 * through ShadowDialog.getLatestDialog and sheetOf, so steps idle the main looper first, and await
 * polls for posted replies. Phone checks read the code from park.textTo and first enter a code
 * that differs from it, to see the refusal.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import static parkserver.ParkServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsed;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegPhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RConfirmNumber;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.adapter.GiftCardUsedListAdapter;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardListViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import parkserver.ParkServerRule;

/**
 * The gift card screens as the member uses them, against the park API stand-in: my cards with their barcode,
 * detail, rename, merge, stop and refund, delete and cancel; sent gifts; registration; the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class GiftCardScreensTest {

    @Rule
    public ParkServerRule park = new ParkServerRule();

    @Test
    public void homeListsMyCardsAndRenameGoesToTheServer() throws Exception {
        park.signIn();
        GiftCardHomeActivity home = Robolectric.buildActivity(GiftCardHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.listViewVertical);
        // ParkServerRule's await returns a result that is ignored here, so the count assertion on
        // the next line is the real check.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());      // the member's own card, not the gift sent

        ViewPager2 pager = home.findViewById(R.id.viewpager);
        // Page 1 is the sent-gifts tab. On it the overlay is shown and the action button is
        // hidden.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.findViewById(R.id.send_gift_overlay).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fab_action).getVisibility());

        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        // measure(0, 0) passes UNSPECIFIED specs, which is enough to lay out the first row so it
        // can be found by position.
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
        // The rename sheet is the newest fragment.
        View sheet = detail.getSupportFragmentManager().getFragments().get(
                detail.getSupportFragmentManager().getFragments().size() - 1).getView();
        assertNotNull(sheet);
        sheet.findViewById(R.id.btnEditCancel).performClick();         // an emptied name is not sent
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("생일 선물", name.getText().toString());
        String token = UserInfo.self.getAcntTkn();
        UserInfo.self.setAcntTkn("T-expired");                          // a lapsed login: the server refuses
        ((EditText) sheet.findViewById(R.id.editCardName)).setText("새 이름");
        sheet.findViewById(R.id.btnOk).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogNor);
        // A refused rename shows DialogNor and leaves the old name on screen.
        assertEquals("생일 선물", name.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // With the token restored, the same text is sent again, and the label changes once the
        // server accepts it.
        UserInfo.self.setAcntTkn(token);
        sheet.findViewById(R.id.btnOk).performClick();
        await(() -> "새 이름".contentEquals(name.getText()));
        List<String> names = new ArrayList<>();
        // Reads the cards back from the server to prove the new name was stored, not only shown.
        new GiftCardListViewModel((cards, sorting) -> cards.forEach(c -> names.add(c.getCardNm())))
                .getCardList("R", false);
        await(() -> !names.isEmpty());
        assertTrue(names.contains("새 이름"));
    }

    /**
     * Returns the member's card with this number. If none matches, got stays empty and get(0)
     * throws IndexOutOfBoundsException after the wait.
     */
    private GiftCard myCard(String cardNo) throws InterruptedException {
        List<GiftCard> got = new ArrayList<>();
        new GiftCardListViewModel((cards, sorting) -> cards.forEach(c -> {
            if (c.getCardNo().equals(cardNo)) got.add(c);
        })).getCardList("R", true);
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void aCardSheetShownWhenTheScreenIsRecreatedClosesInsteadOfCrashing() throws Exception {
        park.signIn();
        ActivityController<GiftCardDetailActivity> detail = Robolectric.buildActivity(GiftCardDetailActivity.class,
                new Intent().putExtra("card", myCard("GC00000000000001"))).setup();
        ShadowLooper.idleMainLooper();
        // Each opener shows a sheet. After recreate, the new activity must hold no fragments,
        // which shows the sheet was closed rather than restored.
        for (int opener : new int[]{R.id.btnMenu, R.id.textCardName}) {
            detail.get().findViewById(opener).performClick();
            ShadowLooper.idleMainLooper();
            detail.recreate();                                          // the phone is turned
            ShadowLooper.idleMainLooper();
            assertTrue(detail.get().getSupportFragmentManager().getFragments().isEmpty());
        }
        ActivityController<GiftCardMergeActivity> merge = Robolectric.buildActivity(GiftCardMergeActivity.class,
                new Intent().putExtra("card", myCard("GC00000000000001"))).setup();
        // Waits until select is enabled before tapping it.
        await(merge.get().findViewById(R.id.btn_select)::isEnabled);
        merge.get().findViewById(R.id.btn_select).performClick();
        ShadowLooper.idleMainLooper();
        merge.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(merge.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void mergeRefusesAWrongCodeThenMovesTheBalance() throws Exception {
        String token = park.signIn();
        // a second card of the member's, registered after its phone check
        GiftCardRepository cards = GiftCardRepository.getInstance();
        // Card 3 is registered through the repository: a phone code request, a confirm with the
        // code the server texted, then registration, which must return status 200.
        RCardRegPhoneSend phone = new RCardRegPhoneSend();
        phone.setToken(token);
        phone.setCardNo("GC00000000000003");
        phone.setRecptMobileNo1("010");
        phone.setRecptMobileNo2("1234");
        phone.setRecptMobileNo3("5678");
        cards.putSendCertNoRegi(phone).blockingFirst();
        RConfirmNumber confirm = new RConfirmNumber();
        confirm.setCardNo("GC00000000000003");
        // textTo gives the code that was texted to this number.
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
        // The notice shown after the code request is kept, so that a later wait can tell a new
        // dialog from it.
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        notice.dismiss();

        ((EditText) code).setText("000000".equals(sent) ? "111111" : "000000");
        // The code typed just before always differs from the sent one: 111111 if the server sent
        // 000000, otherwise 000000.
        merge.findViewById(R.id.btn_valid_number).performClick();
        await(() -> ShadowDialog.getLatestDialog() != notice && ShadowDialog.getLatestDialog().isShowing());
        // Index 2 of the relative compound drawables is the end one. Null means no check mark, so
        // the code was refused.
        assertNull(((EditText) code).getCompoundDrawablesRelative()[2]);   // no check mark: refused
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) code).setText(sent);
        merge.findViewById(R.id.btn_valid_number).performClick();
        // With the right code confirmed, select opens the target sheet, and the radio in its first
        // row picks the target card.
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
        // The assignment inside the check keeps the intent, because getNextStartedActivity takes
        // it off Robolectric's queue.
        await(() -> (done[0] = shadowOf(merge).getNextStartedActivity()) != null);
        assertEquals(GiftCardMergeCompletedActivity.class.getName(), done[0].getComponent().getClassName());

        GiftCardMergeCompletedActivity completed =
                Robolectric.buildActivity(GiftCardMergeCompletedActivity.class, done[0]).setup().get();
        assertTrue(((TextView) completed.findViewById(R.id.text_card_price)).getText().toString().contains("30,000"));
        // The completion screen and the server agree that card 3 now holds 30,000.
        assertEquals(30000, myCard("GC00000000000003").getBalanceAmt());

        // the emptied card can be deleted
        GiftCardDetailActivity emptied = Robolectric.buildActivity(GiftCardDetailActivity.class,
                new Intent().putExtra("card", myCard("GC00000000000001"))).setup().get();
        ShadowLooper.idleMainLooper();
        // Card 1's balance has moved away, and its manage sheet must offer delete.
        manage(emptied, R.id.delete);
        closeDone();
        assertTrue(emptied.isFinishing());
        List<String> left = new ArrayList<>();
        new GiftCardListViewModel((list, sorting) -> list.forEach(c -> left.add(c.getCardNo()))).getCardList("R", true);
        await(() -> !left.isEmpty());
        // After the delete, card 3 is the only card the member has left.
        assertEquals(List.of("GC00000000000003"), left);
    }

    /** Picks a row of the card's manage sheet and confirms its dialog. */
    private static void manage(GiftCardDetailActivity detail, int row) throws InterruptedException {
        detail.findViewById(R.id.btnMenu).performClick();
        ShadowLooper.idleMainLooper();
        View item = sheetOf(detail).findViewById(row);
        // Fails when the row is hidden rather than clicking a view that is not shown.
        assertEquals(View.VISIBLE, item.getVisibility());
        item.performClick();
        ShadowLooper.idleMainLooper();
        confirm();
    }

    /** Waits for the completion notice and closes it, which closes its screen too. */
    private static void closeDone() throws InterruptedException {
        // Waits for the single-button notice, which is the completion notice.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btOneButton).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.btOneButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirm() {
        ShadowLooper.idleMainLooper();                                  // the dialog binds its buttons first
        ShadowDialog.getLatestDialog().findViewById(R.id.btRightButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myCardShowsItsBarcodeAndUseHistoryThenStopsForARefundAndTheRequestIsCancelled() throws Exception {
        park.signIn();
        GiftCardHomeActivity home = Robolectric.buildActivity(GiftCardHomeActivity.class).setup().get();
        // The horizontal pager holds the card slides. It is laid out at 1000x1500 so that the QR
        // image view exists.
        ViewPager2 slides = home.findViewById(R.id.listViewHorizontal);
        await(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() > 0);
        slides.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        slides.layout(0, 0, 1000, 1500);
        ImageView qr = slides.findViewById(R.id.qr_code);
        await(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());                                // the card's one-time code as a QR code

        GiftCard card = myCard("GC00000000000001");
        GiftCardDetailActivity detail = Robolectric.buildActivity(GiftCardDetailActivity.class,
                new Intent().putExtra("card", card)).setup().get();
        RecyclerView used = detail.findViewById(R.id.usedList);
        // Card 1 has one row of use history.
        await(() -> used.getAdapter().getItemCount() == 1);
        assertEquals(1, used.getAdapter().getItemCount());

        detail.findViewById(R.id.textCharge).performClick();           // charging opens the park's web page
        Intent[] charge = {null};
        // The web page is started only after the click is handled, so the wait keeps the intent
        // once it appears.
        await(() -> (charge[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(WebActivity.class.getName(), charge[0].getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, charge[0]).setup().get();
        // The charge page's URL carries the card number.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().contains("GC00000000000001"));

        detail.findViewById(R.id.btnMenu).performClick();
        ShadowLooper.idleMainLooper();
        sheetOf(detail).findViewById(R.id.refund).performClick();
        Intent refundIntent = shadowOf(detail).getNextStartedActivity();
        GiftCardRefundActivity refund = Robolectric.buildActivity(GiftCardRefundActivity.class, refundIntent).setup().get();
        assertEquals("최대 20,000원", ((TextView) refund.findViewById(R.id.textPercentPrice)).getText().toString());
        refund.findViewById(R.id.btnOk).performClick();                 // the card is stopped first
        confirm();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btOneButton) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btOneButton).isShown());
        // After the stop, the server reports status 88. The cancel below brings it back to 11.
        assertEquals("88", myCard("GC00000000000001").getCardStatus());

        GiftCardDetailActivity stopped = Robolectric.buildActivity(GiftCardDetailActivity.class,
                new Intent().putExtra("card", myCard("GC00000000000001"))).setup().get();
        // The view model may not hold its data yet, so a NullPointerException counts as not ready
        // and the wait tries again.
        await(() -> {
            try {
                return stopped.getViewModel().isPossibleCancelRefund();
            } catch (NullPointerException notYet) {
                return false;
            }
        });
        manage(stopped, R.id.cancel);
        // Waits for the cancelled refund to set the card back to status 11.
        await(() -> "11".equals(myCardStatus("GC00000000000001")));
        assertEquals("11", myCard("GC00000000000001").getCardStatus());
    }

    /**
     * Builds one history row. Only the kind, cancel flag and reservation number vary, while the
     * time and the 10000 amount are fixed.
     */
    private static GiftCardUsed used(String tranFg, String cancelChargeYn, String rsvNo) {
        GiftCardUsed row = new GiftCardUsed();
        row.setTranFg(tranFg);
        row.setTranDtm("20260301140000");
        row.setTranAmt(10000);
        row.setCancelChargeYn(cancelChargeYn);
        row.setRsvNo(rsvNo);
        return row;
    }

    @Test
    public void aHistoryRowReusedForAUseOffersNoChargeCancel() {
        Context context = RuntimeEnvironment.getApplication();
        GiftCardUsedListAdapter adapter = new GiftCardUsedListAdapter(context,
                new ArrayList<>(List.of(used("01", "Y", "R0001"), used("02", "N", null))));
        // One holder is created and bound twice, imitating recycling.
        GiftCardUsedListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        View cancel = row.itemView.findViewById(R.id.btn_charge_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());      // the charge can be cancelled

        adapter.onBindViewHolder(row, 1);                          // the same row now shows a use
        assertEquals(View.GONE, cancel.getVisibility());
        // Rebinding must also remove the click listener left over from the charge row.
        assertFalse(cancel.hasOnClickListeners());
    }

    /**
     * Wraps myCard so it can be called from a lambda, which cannot throw InterruptedException.
     */
    private String myCardStatus(String cardNo) {
        try {
            return myCard(cardNo).getCardStatus();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void sentGiftIsResentAndTheTutorialOpens() throws Exception {
        park.signIn();
        GiftCardHomeActivity home = Robolectric.buildActivity(GiftCardHomeActivity.class).setup().get();
        ((ViewPager2) home.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView sent = null;
        // Finds the sent-gift fragment among home's fragments. If it is absent, sent stays null
        // and the lambda below throws NullPointerException.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.samsung.everland.android.mobileApp.view.giftcard.fragment.GiftCardSentGiftFragment) {
                sent = f.getView().findViewById(R.id.listViewVertical);
            }
        }
        // Copied to an effectively final local so the lambda can use it.
        RecyclerView gifts = sent;
        await(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 1);
        row(gifts, 0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(GiftCardSentDetailActivity.class.getName(), open.getComponent().getClassName());
        GiftCardSentDetailActivity detail = Robolectric.buildActivity(GiftCardSentDetailActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnOk).getVisibility());
        detail.findViewById(R.id.btnOk).performClick();
        confirm();
        // Resending texts the recipient, and the message ends with the card number's trailing
        // digits.
        await(() -> park.textTo("01098765432") != null);
        assertTrue(park.textTo("01098765432").endsWith("00000000000002"));

        // The tutorial opens from home's action button.
        home.findViewById(R.id.action_tutorial).performClick();
        Intent tutorialIntent = shadowOf(home).getNextStartedActivity();
        GiftCardTutorialActivity tutorial = Robolectric.buildActivity(GiftCardTutorialActivity.class, tutorialIntent).setup().get();
        assertTrue(((ViewPager2) tutorial.findViewById(R.id.viewpager)).getAdapter().getItemCount() > 0);
        tutorial.findViewById(R.id.btn_close).performClick();
        assertTrue(tutorial.isFinishing());
    }

    /** Enters a card number on a registration tab, checks the phone and agrees; a wrong code first. */
    private void fillRegistration(View tab, String cardNo) throws InterruptedException {
        ((EditText) tab.findViewById(R.id.editCardNumber)).setText(cardNo);
        // The phone check appears only once a card number has been entered.
        View phone = tab.findViewById(R.id.phoneValidation);
        await(() -> phone.getVisibility() == View.VISIBLE);
        ((EditText) phone.findViewById(R.id.edit_phone_number)).setText("01012345678");
        phone.findViewById(R.id.btn_request_sms).performClick();
        EditText code = phone.findViewById(R.id.edit_valid_number);
        // Waits for both the code field and the text message.
        await(() -> code.getVisibility() == View.VISIBLE && park.textTo("01012345678") != null);
        // Closes the notice that the code request showed.
        ShadowDialog.getLatestDialog().dismiss();
        String sent = park.textTo("01012345678");
        // A wrong code is tried first, chosen the same way as in the merge test.
        code.setText("000000".equals(sent) ? "111111" : "000000");
        phone.findViewById(R.id.btn_valid_number).performClick();
        // Kept so that the wait can tell the refusal dialog from any earlier dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        code.setText(sent);
        phone.findViewById(R.id.btn_valid_number).performClick();
        // Agreeing, with the code confirmed, must enable registration.
        tab.findViewById(R.id.agreeBox).performClick();
        View register = tab.findViewById(R.id.btnGiftCardRegistered);
        await(register::isEnabled);
        assertTrue(register.isEnabled());
    }

    @Test
    public void cardsAreRegisteredAfterThePhoneCheckAndAGroupCardsRegistrationIsCancelled() throws Exception {
        park.signIn();
        ActivityController<GiftCardRegistrationActivity> screen =
                Robolectric.buildActivity(GiftCardRegistrationActivity.class).setup();
        GiftCardRegistrationActivity reg = screen.get();
        ShadowLooper.idleMainLooper();
        // ViewPager2 tags its fragments with f plus the item id, so f0 is the first tab and f1 the
        // second.
        View personal = reg.getSupportFragmentManager().findFragmentByTag("f0").getView();
        fillRegistration(personal, "GC00000000000003");
        assertEquals("어린이날", ((EditText) personal.findViewById(R.id.editCardName)).getText().toString());
        personal.findViewById(R.id.btnGiftCardRegistered).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btLeftButton).isShown());
        // Card 3 is registered with a balance of 10000.
        assertEquals(10000, myCard("GC00000000000003").getBalanceAmt());
        ShadowDialog.getLatestDialog().findViewById(R.id.btLeftButton).performClick();   // register another
        // The form is cleared for the next card. Registration stays off until a new phone check is
        // done.
        await(() -> ((EditText) personal.findViewById(R.id.editCardNumber)).length() == 0);
        assertFalse(personal.findViewById(R.id.btnGiftCardRegistered).isEnabled());       // not before a new phone check

        ((ViewPager2) reg.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        screen.recreate();                                              // the phone is turned on the company tab
        ShadowLooper.idleMainLooper();
        // recreate replaces the activity, so the new instance and its f1 fragment are looked up
        // again.
        reg = screen.get();
        View company = reg.getSupportFragmentManager().findFragmentByTag("f1").getView();
        fillRegistration(company, "GC00000000000004");
        // The company tab also asks for an employee number.
        assertEquals(View.VISIBLE, company.findViewById(R.id.editEmployeeNumber).getVisibility());
        ((EditText) company.findViewById(R.id.editEmployeeNumber)).setText("E1234");
        company.findViewById(R.id.btnGiftCardRegistered).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btRightButton).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.btRightButton).performClick();
        // The dialog's right button closes the registration screen.
        assertTrue(reg.isFinishing());

        GiftCard group = myCard("GC00000000000004");
        // Card 4 is stored with card type 2, which is the group card cancelled below.
        assertEquals("2", group.getCardType());
        GiftCardDetailActivity detail = Robolectric.buildActivity(GiftCardDetailActivity.class,
                new Intent().putExtra("card", group)).setup().get();
        ShadowLooper.idleMainLooper();
        // The group card's manage sheet offers reg_cancel.
        manage(detail, R.id.reg_cancel);
        closeDone();
        assertTrue(detail.isFinishing());
        List<String> mine = new ArrayList<>();
        new GiftCardListViewModel((list, sorting) -> list.forEach(c -> mine.add(c.getCardNo()))).getCardList("R", true);
        await(() -> !mine.isEmpty());
        assertFalse(mine.contains("GC00000000000004"));

        GiftCardRegistrationActivity again = Robolectric.buildActivity(GiftCardRegistrationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View form = again.getSupportFragmentManager().findFragmentByTag("f0").getView();
        fillRegistration(form, "GC00000000000004");
        park.stop();                                                    // the network is gone
        form.findViewById(R.id.btnGiftCardRegistered).performClick();
        // Registering without a server shows DialogNor with the service error text.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof DialogNor && again.getString(R.string.error_msg_svc)
                .equals(((DialogNor) ShadowDialog.getLatestDialog()).dialogOpt.notice)));
        // Kept so that the next wait requires a new dialog.
        android.app.Dialog failed = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.editCardNumber)).setText("GC00000000000004");    // the lookup fails too
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != failed && again.getString(R.string.error_msg_svc)
                .equals(((DialogNor) ShadowDialog.getLatestDialog()).dialogOpt.notice)));
    }

    /**
     * There is no scroll here, so the position must fall within the 2000 px layout, or the call
     * throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View sheetOf(androidx.fragment.app.FragmentActivity activity) {
        // The last fragment is taken as the open sheet. With no fragments, get(-1) throws.
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }
}
