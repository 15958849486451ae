/*
 * Holds one card entry, with its number, name, image address and balance, as carried in the list
 * of GiftCardMoveList. Values pass through setters unchecked, and because balanceAmt is an int an
 * unset balance reads as 0. It implements Serializable and holds only String and int fields.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.io.Serializable;

/*
        cardNo   카드번호
        cardNm   카드명
        imgUrl   이미지URL
        balanceAmt     잔액
 */
public class GiftCardMove implements Serializable {

    private String cardNo;
    private String cardNm;
    private String imgUrl;
    private int balanceAmt;

    public int getBalanceAmt() {
        return balanceAmt;
    }

    public String getCardNm() {
        return cardNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setBalanceAmt(int balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        // Prints all four fields; balanceAmt appears without quotes.
        return "GiftCardMove{" +
                "cardNo='" + cardNo + '\'' +
                ", cardNm='" + cardNm + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", balanceAmt=" + balanceAmt +
                '}';
    }
}
