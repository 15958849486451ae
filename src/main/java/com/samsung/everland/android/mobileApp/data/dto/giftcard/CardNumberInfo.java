/*
 * Holds the result of a card-number lookup: the card's number, type and name plus recipient
 * details, alongside the message and status it inherits from ResData. Every field is a String
 * copied in and out by plain setters and getters with no checks, so null, blank or malformed
 * values pass through unchanged. toString reads the inherited message and status directly, so
 * those two must stay visible to this subclass for it to compile.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

//이엘카드 번호 조회
public class CardNumberInfo extends ResData {

    private String cardNo;
    private String cardType;
    private String cardNm;
    /**
     * The recipient mobile number is kept in three separate fields, recptMobileNo1 to
     * recptMobileNo3; nothing in this class joins or validates them, so a caller needing the whole
     * number combines the three itself.
     */
    private String recptMobileNo1;
    private String recptMobileNo2;
    private String recptMobileNo3;
    private String recptNm;
    private String recptCmpnyId;
    private String recptEmpNoChkYn;

    public String getCardNm() {
        return cardNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getRecptCmpnyId() {
        return recptCmpnyId;
    }

    public String getRecptEmpNoChkYn() {
        return recptEmpNoChkYn;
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

    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setRecptCmpnyId(String recptCmpnyId) {
        this.recptCmpnyId = recptCmpnyId;
    }

    public void setRecptEmpNoChkYn(String recptEmpNoChkYn) {
        this.recptEmpNoChkYn = recptEmpNoChkYn;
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

    @Override
    public String toString() {
        // String fields are printed in single quotes and status without quotes, so an unset String
        // field shows as 'null' in quotes while status prints its bare value.
        return "CardNumberInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardNm='" + cardNm + '\'' +
                ", recptMobileNo1='" + recptMobileNo1 + '\'' +
                ", recptMobileNo2='" + recptMobileNo2 + '\'' +
                ", recptMobileNo3='" + recptMobileNo3 + '\'' +
                ", recptNm='" + recptNm + '\'' +
                ", recptCmpnyId='" + recptCmpnyId + '\'' +
                ", recptEmpNoChkYn='" + recptEmpNoChkYn + '\'' +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
