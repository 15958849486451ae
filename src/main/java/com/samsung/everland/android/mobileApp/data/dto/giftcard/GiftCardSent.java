/*
 * Describes one gift card entry with recipient details, as listed in GiftCardSentList: card
 * identity and type, gift amount and time, recipient name and three-part mobile number, a message,
 * status codes and several flag strings. Every field is set and read through plain accessors with
 * no checks and no derived values; unlike GiftCard, it has no helper such as isOver or isStop that
 * reads its flags, so a caller that needs such a check compares the strings itself. giftAmt is an
 * int, so an unset amount reads as 0. It implements Serializable and holds only String and int
 * fields, so the whole object can be written through Java serialization.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.io.Serializable;

public class GiftCardSent implements Serializable {

    private String cardType;
    private String cardTypeNm;
    private String cardNo;
    private String cardNm;
    private String giftToMeYn; //본인선물구분
    private String imgUrl; //이미지URL
    private int giftAmt; //구매금액
    private String giftDtm; //구매일시
    private String recptNm; //수신자명
    /**
     * Nothing in this class combines or validates the three recipientMobileNo parts; a caller
     * needing the whole number joins them itself.
     */
    private String recptMobileNo1; //수신자휴대폰번호
    private String recptMobileNo2; //수신자휴대폰번호
    private String recptMobileNo3; //수신자휴대폰번호
    private String appRegiYn; //APP등록가능여부
    private String cardMsg;
    /**
     * rsvNo is stored as given; nothing here links it to the rsvNo field that GiftCardUsed also
     * declares.
     */
    private String rsvNo;
    private String cardStatus;
    /**
     * The pairs cardType and cardTypeNm, cardStatus and cardStatusNm, and disposalFg and
     * disposalNm each have separate setters, and nothing keeps the two members of a pair in step.
     */
    private String disposalFg;
    private String disposalNm;
    private String cancelCardYn;
    private String cardStatusNm;


    public String getAppRegiYn() {
        return appRegiYn;
    }

    public String getCancelCardYn() {
        return cancelCardYn;
    }

    public String getCardMsg() {
        return cardMsg;
    }

    public String getCardNm() {
        return cardNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardStatusNm() {
        return cardStatusNm;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeNm() {
        return cardTypeNm;
    }

    public String getDisposalFg() {
        return disposalFg;
    }

    public String getDisposalNm() {
        return disposalNm;
    }

    public int getGiftAmt() {
        return giftAmt;
    }

    public String getGiftDtm() {
        return giftDtm;
    }

    public String getGiftToMeYn() {
        return giftToMeYn;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRecptMobileNo1() {
        return recptMobileNo1;
    }

    public String getRecptMobileNo2() {
        return recptMobileNo2;
    }

    public String getRecptMobileNo3() {
        return recptMobileNo3;
    }

    public String getRecptNm() {
        return recptNm;
    }

    public String getRsvNo() {
        return rsvNo;
    }

    public void setAppRegiYn(String appRegiYn) {
        this.appRegiYn = appRegiYn;
    }

    public void setCancelCardYn(String cancelCardYn) {
        this.cancelCardYn = cancelCardYn;
    }

    public void setCardMsg(String cardMsg) {
        this.cardMsg = cardMsg;
    }

    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardStatusNm(String cardStatusNm) {
        this.cardStatusNm = cardStatusNm;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeNm(String cardTypeNm) {
        this.cardTypeNm = cardTypeNm;
    }

    public void setDisposalFg(String disposalFg) {
        this.disposalFg = disposalFg;
    }

    public void setDisposalNm(String disposalNm) {
        this.disposalNm = disposalNm;
    }

    public void setGiftAmt(int giftAmt) {
        this.giftAmt = giftAmt;
    }

    public void setGiftDtm(String giftDtm) {
        this.giftDtm = giftDtm;
    }

    public void setGiftToMeYn(String giftToMeYn) {
        this.giftToMeYn = giftToMeYn;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRecptMobileNo1(String recptMobileNo1) {
        this.recptMobileNo1 = recptMobileNo1;
    }

    public void setRecptMobileNo2(String recptMobileNo2) {
        this.recptMobileNo2 = recptMobileNo2;
    }

    public void setRecptMobileNo3(String recptMobileNo3) {
        this.recptMobileNo3 = recptMobileNo3;
    }

    public void setRecptNm(String recptNm) {
        this.recptNm = recptNm;
    }

    public void setRsvNo(String rsvNo) {
        this.rsvNo = rsvNo;
    }

    @Override
    public String toString() {
        // Lists all twenty fields in declaration order, with cardStatusNm last; a new field
        // appears in log output only if it is also added to this chain.
        return "GiftCardSent{" +
                "cardType='" + cardType + '\'' +
                ", cardTypeNm='" + cardTypeNm + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardNm='" + cardNm + '\'' +
                ", giftToMeYn='" + giftToMeYn + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", giftAmt=" + giftAmt +
                ", giftDtm='" + giftDtm + '\'' +
                ", recptNm='" + recptNm + '\'' +
                ", recptMobileNo1='" + recptMobileNo1 + '\'' +
                ", recptMobileNo2='" + recptMobileNo2 + '\'' +
                ", recptMobileNo3='" + recptMobileNo3 + '\'' +
                ", appRegiYn='" + appRegiYn + '\'' +
                ", cardMsg='" + cardMsg + '\'' +
                ", rsvNo='" + rsvNo + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", disposalFg='" + disposalFg + '\'' +
                ", disposalNm='" + disposalNm + '\'' +
                ", cancelCardYn='" + cancelCardYn + '\'' +
                ", cardStatusNm='" + cardStatusNm + '\'' +
                '}';
    }
}
