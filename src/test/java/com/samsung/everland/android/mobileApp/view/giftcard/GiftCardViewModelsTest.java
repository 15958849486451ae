/*
 * Drives the gift card view models the way their screens do, after ParkServerRule signs a member
 * in, and checks what their listeners receive. Each view model answers through a listener, so
 * every test collects the callbacks in a list and blocks with ParkServerRule.await until the
 * expected count has arrived. The registration test mixes the view model with direct
 * GiftCardRepository calls, finishing the phone confirmation with blockingFirst before it
 * registers again.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import static parkserver.ParkServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardNumberInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSent;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsed;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegPhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RConfirmNumber;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.view.giftcard.common.GiftCardRegistrationListener;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardDetailViewModel;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardListViewModel;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardRegistrationViewModel;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardSentGiftViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import parkserver.ParkServerRule;

/** The gift card screens' view models against the park API stand-in, as the screens call them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class GiftCardViewModelsTest {
    /**
     * Card numbers the tests rely on: FIRST is on the member's own list, SENT appears only among
     * the sent gifts, and GIFT is not registered until the last test registers it.
     */
    private static final String FIRST = "GC00000000000001", SENT = "GC00000000000002", GIFT = "GC00000000000003";

    /**
     * A new rule for each test; its signIn returns the session token that the hand-built requests
     * below carry.
     */
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * Linear search by card number that returns null when no card matches, which the tests use to
     * assert that a card is absent.
     */
    private static GiftCard find(List<GiftCard> cards, String cardNo) {
        for (GiftCard card : cards) {
            if (card.getCardNo().equals(cardNo)) return card;
        }
        return null;
    }

    /**
     * Asks a new list view model for the member's cards and returns the first list its listener is
     * given, ignoring the sorting flag. If no list ever arrives, got.get(0) throws and the test
     * fails.
     */
    private List<GiftCard> myCards() throws InterruptedException {
        List<List<GiftCard>> got = new ArrayList<>();
        new GiftCardListViewModel((list, isSorting) -> got.add(list)).getCardList("R", false);
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void myCardOpensWithItsUseHistoryAndRefundInfo() throws Exception {
        park.signIn();
        GiftCard card = find(myCards(), FIRST);
        assertNotNull(card);
        // GIFT is not registered yet, so it must not appear among the member's cards.
        assertNull(find(myCards(), GIFT));

        GiftCardDetailViewModel detail = new GiftCardDetailViewModel(card);
        List<List<GiftCardUsed>> pages = new ArrayList<>();
        // A one-element array, so the anonymous listener can set a flag that the lambda given to
        // await can read; a plain local boolean could not be changed from inside the listener.
        boolean[] cardSet = {false};
        detail.loadUsedList(new GiftCardDetailViewModel.GiftCardUsedListener() {
            @Override
            public void onSetList(ArrayList<GiftCardUsed> list) {
                pages.add(list);
            }

            @Override
            public void onSetCard() {
                cardSet[0] = true;
            }
        });
        // Only onSetCard is awaited, so pages.get(0) below requires that onSetList was called no
        // later than onSetCard.
        await(() -> cardSet[0]);
        assertEquals(1, pages.get(0).size());
        // The single history row is a spend of 30000, shown as a negative amount, and the card
        // then reads a balance of 20000.
        assertEquals(-30000, pages.get(0).get(0).getTranAmt());
        assertEquals(20000, detail.getCard().getBalanceAmt());

        List<CardRefundInfo> refund = new ArrayList<>();
        // The method reference adds each answer to the list, so the first refund info is at index
        // 0 and must carry the same 20000 balance.
        detail.getRefundInfo(refund::add);
        await(() -> !refund.isEmpty());
        assertEquals(20000, refund.get(0).getBalanceAmt());
        // a card with money on it can't be deleted
        assertFalse(detail.isPossibleDeleteCard());
    }

    @Test
    public void sentGiftsListWhatTheMemberBought() throws Exception {
        park.signIn();
        List<List<GiftCardSent>> got = new ArrayList<>();
        // got::add collects every list the sent-gift view model delivers; only the first is
        // checked.
        new GiftCardSentGiftViewModel(got::add).getList();
        await(() -> !got.isEmpty());
        List<String> cardNos = new ArrayList<>();
        for (GiftCardSent sent : got.get(0)) cardNos.add(sent.getCardNo());
        // SENT must be listed and FIRST must not, which tells the sent list apart from the
        // member's own cards.
        assertTrue(cardNos.contains(SENT));
        assertFalse(cardNos.contains(FIRST));
    }

    @Test
    public void cardIsRegisteredOnlyAfterThePhoneIsConfirmed() throws Exception {
        String token = park.signIn();
        List<Object> got = new ArrayList<>();
        // Both callbacks add to one list, so its size counts the answers in arrival order: card
        // info, the refused registration, then the accepted one.
        GiftCardRegistrationViewModel viewModel = new GiftCardRegistrationViewModel(new GiftCardRegistrationListener() {
            @Override
            public void onCompleteRegistration(ResData data) {
                got.add(data);
            }

            @Override
            public void onSetCardInfo(CardNumberInfo cardInfo) {
                got.add(cardInfo);
            }
        });
        viewModel.getCardInfo(GIFT);
        await(() -> got.size() == 1);
        // The card info carries the third part of the phone number, the same part the confirmation
        // request below sends.
        assertEquals("5678", ((CardNumberInfo) got.get(0)).getRecptMobileNo3());

        RCardRegistration reg = new RCardRegistration();
        reg.setToken(token);
        reg.setCardNo(GIFT);
        reg.setCardNm("어린이날");
        // The first attempt comes before any phone confirmation and must come back with a status
        // other than 200.
        viewModel.regCardPersonal(reg);
        await(() -> got.size() == 2);
        assertTrue(((ResData) got.get(1)).getStatus() != 200);

        GiftCardRepository cards = GiftCardRepository.getInstance();
        RCardRegPhoneSend phone = new RCardRegPhoneSend();
        phone.setToken(token);
        phone.setCardNo(GIFT);
        phone.setRecptMobileNo1("010");
        phone.setRecptMobileNo2("1234");
        phone.setRecptMobileNo3("5678");
        // blockingFirst completes the send request before park.textTo is asked for the
        // certification number of the same phone, with 010, 1234 and 5678 joined as 01012345678.
        cards.putSendCertNoRegi(phone).blockingFirst();
        RConfirmNumber confirm = new RConfirmNumber();
        confirm.setCardNo(GIFT);
        confirm.setMobileCertNo(park.textTo("01012345678"));
        // The confirmation must return 200 before the same registration is tried again.
        assertEquals(200, cards.putConfirmCertNo(confirm).blockingFirst().getStatus());

        // The same request object is sent again; this time the third callback carries 200, and the
        // card appears on the member's list under the chosen name.
        viewModel.regCardPersonal(reg);
        await(() -> got.size() == 3);
        assertEquals(200, ((ResData) got.get(2)).getStatus());
        assertEquals("어린이날", find(myCards(), GIFT).getCardNm());
    }
}
