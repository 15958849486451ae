/*
 * Carries a refund-check response: balance, refund and move amounts as ints plus a set of flag and
 * status strings, alongside the inherited message and status. The amounts are primitive ints, so a
 * field the source never sets reads as 0 rather than null, and a caller can't tell an absent
 * amount from a zero one. Nothing here derives one amount from another; balanceAmt, refundAmt,
 * moveAmt, chargeBalanceAmt and usePercent are stored independently. It implements Serializable so
 * an instance can be written through Java serialization.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.io.Serializable;

//이엘카드 환불 인증
public class CardRefundInfo extends ResData implements Serializable {

    /**
     * The amounts are Java ints, so the largest value any of them can hold is Integer.MAX_VALUE,
     * 2147483647.
     */
    private int balanceAmt;
    private String refundYn;
    private String moveYn;
    private int moveAmt;
    private int refundAmt;
    private String refundAmtYn;
    /**
     * usePercent is an int, so it holds whole numbers only; nothing here checks that it falls
     * between 0 and 100.
     */
    private int usePercent;
    private int chargeBalanceAmt;
    private String chargeDt;
    private String refundStatus;
    private String cardStatus;
    private String ownerNm;
    /**
     * refundOkYn and moveOkYn have accessors like the other flags but are not included in the text
     * that toString builds.
     */
    private String refundOkYn;
    private String moveOkYn;

    public int getBalanceAmt() {
        return balanceAmt;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public int getChargeBalanceAmt() {
        return chargeBalanceAmt;
    }

    public String getChargeDt() {
        return chargeDt;
    }

    public int getMoveAmt() {
        return moveAmt;
    }

    public String getMoveOkYn() {
        return moveOkYn;
    }

    public String getMoveYn() {
        return moveYn;
    }

    public String getOwnerNm() {
        return ownerNm;
    }

    public int getRefundAmt() {
        return refundAmt;
    }

    public String getRefundAmtYn() {
        return refundAmtYn;
    }

    public String getRefundOkYn() {
        return refundOkYn;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundYn() {
        return refundYn;
    }

    public int getUsePercent() {
        return usePercent;
    }

    public void setBalanceAmt(int balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setChargeBalanceAmt(int chargeBalanceAmt) {
        this.chargeBalanceAmt = chargeBalanceAmt;
    }

    public void setChargeDt(String chargeDt) {
        this.chargeDt = chargeDt;
    }

    public void setMoveAmt(int moveAmt) {
        this.moveAmt = moveAmt;
    }

    public void setMoveOkYn(String moveOkYn) {
        this.moveOkYn = moveOkYn;
    }

    public void setMoveYn(String moveYn) {
        this.moveYn = moveYn;
    }

    public void setOwnerNm(String ownerNm) {
        this.ownerNm = ownerNm;
    }

    public void setRefundAmt(int refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRefundAmtYn(String refundAmtYn) {
        this.refundAmtYn = refundAmtYn;
    }

    public void setRefundOkYn(String refundOkYn) {
        this.refundOkYn = refundOkYn;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundYn(String refundYn) {
        this.refundYn = refundYn;
    }

    public void setUsePercent(int usePercent) {
        this.usePercent = usePercent;
    }

    @Override
    public String toString() {
        // Prints the fields from balanceAmt through ownerNm in declaration order; refundOkYn,
        // moveOkYn and the inherited message and status don't appear, so a logged instance won't
        // show them.
        return "CardRefundInfo{" +
                "balanceAmt=" + balanceAmt +
                ", refundYn='" + refundYn + '\'' +
                ", moveYn='" + moveYn + '\'' +
                ", moveAmt=" + moveAmt +
                ", refundAmt=" + refundAmt +
                ", refundAmtYn='" + refundAmtYn + '\'' +
                ", usePercent=" + usePercent +
                ", chargeBalanceAmt=" + chargeBalanceAmt +
                ", chargeDt='" + chargeDt + '\'' +
                ", refundStatus='" + refundStatus + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", ownerNm='" + ownerNm + '\'' +
                '}';
    }
}
