/*
 * Registers a gift card to the signed-in user after a phone check, then renames cards, moves a
 * balance and stops a card through GiftCardRepository. The SMS code is read with
 * ParkServerRule.textTo, and card state is reread from getMyList after each change. A balance move
 * needs a confirmed phone check on the source card; until then the server answers 617.
 */
package com.samsung.everland.android.mobileApp.data.source;

import static org.junit.Assert.assertEquals;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegPhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRename;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardStop;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RConfirmNumber;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RMergePhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RMoveBalance;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.ROwnerId;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import parkserver.ParkServerRule;

/** Gift cards through GiftCardRepository against the park API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class GiftCardServerTest {
    /**
     * FIRST is a card the user already holds, GIFT is registered during the test, and PHONE is the
     * number the codes are texted to.
     */
    private static final String FIRST = "GC00000000000001", GIFT = "GC00000000000003", PHONE = "01012345678";

    @Rule
    public ParkServerRule park = new ParkServerRule();

    private final GiftCardRepository cards = GiftCardRepository.getInstance();
    /**
     * Set by each test before any helper runs, since every request body carries it.
     */
    private String token;

    /**
     * Looks the card up by number in the user's list. It returns null when the card is absent, so
     * a caller then fails on its next method call rather than on an assert.
     */
    private GiftCard card(String cardNo) {
        ROwnerId owner = new ROwnerId();
        owner.setToken(token);
        for (GiftCard card : cards.getMyList(owner).blockingFirst().getList()) {
            if (card.getCardNo().equals(cardNo)) return card;
        }
        return null;
    }

    private int confirm(String cardNo, String number) {
        RConfirmNumber confirm = new RConfirmNumber();
        confirm.setCardNo(cardNo);
        confirm.setMobileCertNo(number);
        return cards.putConfirmCertNo(confirm).blockingFirst().getStatus();
    }

    private void register() {
        // The card's registration info shows the last four digits of the recipient phone, which
        // must match PHONE.
        assertEquals("5678", cards.getRegCardInfo(GIFT).blockingFirst().getRecptMobileNo3());
        RCardRegPhoneSend phone = new RCardRegPhoneSend();
        phone.setToken(token);
        phone.setCardNo(GIFT);
        phone.setRecptMobileNo1("010");
        phone.setRecptMobileNo2("1234");
        phone.setRecptMobileNo3("5678");
        assertEquals(200, cards.putSendCertNoRegi(phone).blockingFirst().getStatus());
        String code = park.textTo(PHONE);
        // The wrong code is built by adding one modulo 1,000,000 and padding to six digits, so
        // 123456 becomes 123457 and 999999 becomes 000000. It is refused with 617 before the right
        // code is confirmed.
        assertEquals(617, confirm(GIFT, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000)));
        assertEquals(200, confirm(GIFT, code));
        RCardRegistration reg = new RCardRegistration();
        reg.setToken(token);
        reg.setCardNo(GIFT);
        reg.setCardNm("선물 카드");
        // Registration succeeds only once the phone check has passed.
        assertEquals(200, cards.putRegiAppNormal(reg).blockingFirst().getStatus());
    }

    @Test
    public void registeredCardIsListedAfterThePhoneCheck() {
        token = park.signIn();
        register();
        GiftCard card = card(GIFT);
        assertEquals("선물 카드", card.getCardNm());
        assertEquals("11", card.getCardStatus());
    }

    @Test
    public void renameStopAndMergeShowOnTheCards() {
        token = park.signIn();
        register();
        RCardRename rename = new RCardRename();
        rename.setToken(token);
        rename.setCardNo(FIRST);
        rename.setChangeCardNm("놀이공원");
        cards.putChangeCardNm(rename).blockingFirst();
        assertEquals("놀이공원", card(FIRST).getCardNm());

        RMoveBalance move = new RMoveBalance();
        move.setToken(token);
        move.setCardNo(FIRST);
        move.setMoveToCardNo(GIFT);
        // The move is refused with 617 until a code texted for FIRST has been confirmed.
        assertEquals(617, cards.pubMoveBalance(move).blockingFirst().getStatus());
        RMergePhoneSend phone = new RMergePhoneSend();
        phone.setToken(token);
        phone.setCardNo(FIRST);
        phone.setMobileNo(PHONE);
        cards.pubSendCertNo(phone).blockingFirst();
        assertEquals(200, confirm(FIRST, park.textTo(PHONE)));
        assertEquals(200, cards.pubMoveBalance(move).blockingFirst().getStatus());
        assertEquals(0, card(FIRST).getBalanceAmt());
        // The whole balance moved: FIRST is empty and GIFT holds 30000.
        assertEquals(30000, card(GIFT).getBalanceAmt());

        RCardStop stop = new RCardStop();
        stop.setToken(token);
        stop.setCardNo(GIFT);
        assertEquals(200, cards.putStopCard(stop).blockingFirst().getStatus());
        // After the stop, the card's status reads 88.
        assertEquals("88", card(GIFT).getCardStatus());
    }
}
