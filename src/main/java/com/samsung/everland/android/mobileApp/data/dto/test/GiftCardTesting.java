/*
 * Builds fixed in-memory gift card data: card lists, a transaction history, a sent-card list and a
 * refund summary. Every public method is static and creates new objects on each call, so a caller
 * may change what it gets without affecting later calls. myCardList draws its items from
 * getOneGiftCard and then alters two of them. The two Empty methods return new empty lists for the
 * no-data case. Date and time values are 14-digit strings, and amounts are plain numbers.
 */
package com.samsung.everland.android.mobileApp.data.dto.test;

import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSent;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsed;

import java.util.ArrayList;

public class GiftCardTesting {

    /**
     * Returns ten cards from getOneGiftCard, then changes two of them so the list holds three
     * kinds. Indexes 0 and 3 to 9 keep the defaults, index 1 gets status "88", and index 2 gets a
     * zero balance with validYn "Y". The fixed indexes need the loop to add at least three items;
     * with fewer, get(2) throws IndexOutOfBoundsException.
     */
    public static ArrayList<GiftCard> myCardList() {
        ArrayList<GiftCard> list = new ArrayList<>();
        for(int index = 0; index < 10; index++){
            list.add(getOneGiftCard());
        }

        list.get(1).setCardStatus("88");
        list.get(2).setBalanceAmt(0);
        list.get(2).setValidYn("Y");
        return list;
    }

    /**
     * Returns a new empty list on each call, so adding to it changes no shared state.
     */
    public static ArrayList<GiftCard> myCardListEmpty() {
        return new ArrayList<GiftCard>();
    }

    /**
     * Creates a separate GiftCard each time, which is what lets myCardList change one element
     * without touching the others. Defaults are balance 45000, status "11" and validYn "N".
     */
    private static GiftCard getOneGiftCard() {
        GiftCard card = new GiftCard();
        card.setCardNm("댕댕댕이가 사준 기프트 카드");
        card.setGiftDtm("20210507163722");
        card.setValidDt("20210507163722");
        card.setBalanceAmt(45000);
        card.setCardStatus("11");
        card.setValidYn("N");                        //  유효기간 만료 여부
        card.setImgUrl("https://reservation.example/web/img/202003170001/gate_membership.jpg");
        return card;
    }


    /**
     * All six transactions share one timestamp string, so their order in the list comes only from
     * the add calls below. They are built from usedInfo10 down to usedInfo5 and added from
     * usedInfo5 up, so usedInfo5 ends at index 0 and usedInfo10 at index 5.
     */
    public static ArrayList<GiftCardUsed> usedList() {
        ArrayList<GiftCardUsed> usedList = new ArrayList<>();

        GiftCardUsed usedInfo10 = new GiftCardUsed();
        usedInfo10.setTranDtm("20210430162308");  // 거래 날짜
        usedInfo10.setTranAmt(2000000);           // 거래 금액
        usedInfo10.setTranFg("01");               // 거래 구분
        usedInfo10.setTranFgNm("카드등록");         // 거래구분 명
        usedInfo10.setTranGoodsNm("");            // 구매상품 명

        GiftCardUsed usedInfo9 = new GiftCardUsed();
        usedInfo9.setTranDtm("20210430162308");
        usedInfo9.setTranAmt(20000);
        usedInfo9.setTranFg("31");
        usedInfo9.setTranFgNm("이용권(대외) 외");
        usedInfo9.setTranGoodsNm("스마트예약");

        GiftCardUsed usedInfo8 = new GiftCardUsed();
        usedInfo8.setTranDtm("20210430162308");
        usedInfo8.setTranAmt(30000);
        usedInfo8.setTranFg("31");
        usedInfo8.setTranFgNm("오리엔탈 누들 레스토랑");
        usedInfo8.setTranGoodsNm("에버랜드");

        GiftCardUsed usedInfo7 = new GiftCardUsed();
        usedInfo7.setTranDtm("20210430162308");
        usedInfo7.setTranAmt(30000);
        usedInfo7.setTranFg("42");
        usedInfo7.setTranFgNm("오리엔탈 누들 레스토랑");
        usedInfo7.setTranGoodsNm("에버랜드(환불)");

        // This entry and the next set no goods name, unlike the four above, one of which sets it
        // to an empty string.
        GiftCardUsed usedInfo6 = new GiftCardUsed();
        usedInfo6.setTranDtm("20210430162308");
        usedInfo6.setTranAmt(50000);
        usedInfo6.setTranFg("11");
        usedInfo6.setTranFgNm("충전");

        GiftCardUsed usedInfo5 = new GiftCardUsed();
        usedInfo5.setTranDtm("20210430162308");
        usedInfo5.setTranAmt(50000);
        usedInfo5.setTranFg("12");
        usedInfo5.setTranFgNm("충전취소");

        // 최근 거래가 앞에 오도록 역순으로 추가
        usedList.add(usedInfo5);
        usedList.add(usedInfo6);
        usedList.add(usedInfo7);
        usedList.add(usedInfo8);
        usedList.add(usedInfo9);
        usedList.add(usedInfo10);

        return usedList;
    }


    // 보낸 기프트 카드 목록
    public static ArrayList<GiftCardSent> mySentList() {
        // Three sent cards share one recipient and image but differ in amount (100000, 50000,
        // 2000) and message length. appRegiYn is N on the first and Y on the other two, so both
        // registration states appear.
        ArrayList<GiftCardSent> list = new ArrayList<>();
        GiftCardSent sent1 = new GiftCardSent();
        sent1.setCardNm("댕댕댕이가 사준 기프트 카드");
        sent1.setGiftAmt(100000);                    // 등록 금액
        sent1.setGiftDtm("20210507163722");
        sent1.setRecptMobileNo1("010");
        sent1.setRecptMobileNo2("1234");
        sent1.setRecptMobileNo3("5678");
        sent1.setRecptNm("홍길동");
        sent1.setImgUrl("https://reservation.example/web/img/202003170001/gate_membership.jpg");
        sent1.setCardType("1");
        sent1.setAppRegiYn("N");                     // 카드 등록 여부 (Y : 등록, N : 미등록)
        sent1.setCardMsg("가정의 달을 맞이해서 함께 축하하고 싶어서 선물을 보낸다. 네 마음에 들었으면 좋겠어. 화이팅하고 우리모두 힘내자~! 고마워 !!");
        list.add(sent1);


        GiftCardSent sent2 = new GiftCardSent();
        sent2.setCardNm("스페셜 헬로푸바오");
        sent2.setGiftAmt(50000);
        sent2.setGiftDtm("20210507163722");
        sent2.setRecptMobileNo1("010");
        sent2.setRecptMobileNo2("1234");
        sent2.setRecptMobileNo3("5678");
        sent2.setRecptNm("홍길동");
        sent2.setImgUrl("https://reservation.example/web/img/202003170001/gate_membership.jpg");
        sent2.setCardType("1");
        sent2.setAppRegiYn("Y");
        sent2.setCardMsg("가정의 달을 맞이해서 함께 축하하고 싶어서 선물을 보낸다.");
        list.add(sent2);

        GiftCardSent sent3 = new GiftCardSent();
        sent3.setCardNm("스페셜 헬로푸바오");
        sent3.setGiftAmt(2000);
        sent3.setGiftDtm("20210507163722");
        sent3.setRecptMobileNo1("010");
        sent3.setRecptMobileNo2("1234");
        sent3.setRecptMobileNo3("5678");
        sent3.setRecptNm("홍길동");
        sent3.setImgUrl("https://reservation.example/web/img/202003170001/gate_membership.jpg");
        sent3.setCardType("1");
        sent3.setAppRegiYn("Y");
        sent3.setCardMsg("고마워 !!");
        list.add(sent3);

        return list;
    }

    /**
     * Empty sent-card list for the no-data case, created new on each call.
     */
    public static ArrayList<GiftCardSent> sentCardListEmpty() {
        return new ArrayList<GiftCardSent>();
    }

    /**
     * The one argument sets both refundYn and refundAmtYn, so the two flags always agree and one
     * value switches the whole summary between cases. All amounts and the percentage are
     * constants; none is computed from another here.
     */
    public static CardRefundInfo refundTestData(String data){
        CardRefundInfo refundCardInfo = new CardRefundInfo();
        refundCardInfo.setBalanceAmt(100000);                   // 카드 잔액
        refundCardInfo.setRefundYn(data);                // 환불 가능 여부 Y:환불가능 N:환불불가능
        refundCardInfo.setMoveAmt(10000);                       // 재충전 시 이동 금액 AA
        refundCardInfo.setRefundAmt(40000);                     // 이동 금액을 사용한 후 환불 금액 BB
        refundCardInfo.setRefundAmtYn(data);             // AA를 사용하면 BB금액을 환불 여부 Y:환불가능 N:환불불가능
        refundCardInfo.setUsePercent(70);                       // 초기 대비 사용 금액 백분율
        refundCardInfo.setChargeBalanceAmt(50000);              // 충전한 금액(앱)
        refundCardInfo.setChargeDt("20210430162308");           // 충전한 날짜(앱)
        return refundCardInfo;
    }

}
