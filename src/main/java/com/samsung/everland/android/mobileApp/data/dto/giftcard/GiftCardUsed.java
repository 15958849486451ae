/*
 * Records one transaction line for a card: a sequence number, kind code and name, goods name,
 * time, amount, place code and name, plus saleDt, posId, receiptNo, rsvNo and a flag. Items of
 * this type fill the list held by GiftCardUsedList. Every field passes through plain accessors
 * with no checks or conversions, and tranSeq and tranAmt, as ints, read as 0 when never set. It
 * does not implement Serializable, unlike GiftCard and GiftCardSent.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

public class GiftCardUsed {

    private int tranSeq;
    private String tranFg;
    private String tranFgNm;
    private String tranGoodsNm;
    private String tranDtm;
    /**
     * tranAmt is a signed int stored exactly as given; its sign is not adjusted from tranFg or
     * cancelChargeYn anywhere in this class.
     */
    private int tranAmt;
    private String usePlaceFg;
    private String usePlaceFgNm;
    private String rsvNo;
    /**
     * saleDt and tranDtm are both plain Strings; nothing here parses them or checks that they
     * agree.
     */
    private String saleDt;
    private String posId;
    private String receiptNo;
    private String cancelChargeYn;

    public String getCancelChargeYn() {
        return cancelChargeYn;
    }

    public String getPosId() {
        return posId;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getRsvNo() {
        return rsvNo;
    }

    public String getSaleDt() {
        return saleDt;
    }

    public int getTranAmt() {
        return tranAmt;
    }

    public String getTranDtm() {
        return tranDtm;
    }

    public String getTranFg() {
        return tranFg;
    }

    public String getTranFgNm() {
        return tranFgNm;
    }

    public String getTranGoodsNm() {
        return tranGoodsNm;
    }

    public int getTranSeq() {
        return tranSeq;
    }

    public String getUsePlaceFg() {
        return usePlaceFg;
    }

    public String getUsePlaceFgNm() {
        return usePlaceFgNm;
    }

    public void setCancelChargeYn(String cancelChargeYn) {
        this.cancelChargeYn = cancelChargeYn;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void setRsvNo(String rsvNo) {
        this.rsvNo = rsvNo;
    }

    public void setSaleDt(String saleDt) {
        this.saleDt = saleDt;
    }

    public void setTranAmt(int tranAmt) {
        this.tranAmt = tranAmt;
    }

    public void setTranDtm(String tranDtm) {
        this.tranDtm = tranDtm;
    }

    public void setTranFg(String tranFg) {
        this.tranFg = tranFg;
    }

    public void setTranFgNm(String tranFgNm) {
        this.tranFgNm = tranFgNm;
    }

    public void setTranGoodsNm(String tranGoodsNm) {
        this.tranGoodsNm = tranGoodsNm;
    }

    public void setTranSeq(int tranSeq) {
        this.tranSeq = tranSeq;
    }

    public void setUsePlaceFg(String usePlaceFg) {
        this.usePlaceFg = usePlaceFg;
    }

    public void setUsePlaceFgNm(String usePlaceFgNm) {
        this.usePlaceFgNm = usePlaceFgNm;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, with tranSeq and tranAmt printed without
        // quotes.
        return "GiftCardUsed{" +
                "tranSeq=" + tranSeq +
                ", tranFg='" + tranFg + '\'' +
                ", tranFgNm='" + tranFgNm + '\'' +
                ", tranGoodsNm='" + tranGoodsNm + '\'' +
                ", tranDtm='" + tranDtm + '\'' +
                ", tranAmt=" + tranAmt +
                ", usePlaceFg='" + usePlaceFg + '\'' +
                ", usePlaceFgNm='" + usePlaceFgNm + '\'' +
                ", rsvNo='" + rsvNo + '\'' +
                ", saleDt='" + saleDt + '\'' +
                ", posId='" + posId + '\'' +
                ", receiptNo='" + receiptNo + '\'' +
                ", cancelChargeYn='" + cancelChargeYn + '\'' +
                '}';
    }
}
