/*
 * Holds four integer point totals (finance, social, CPA, CPS) in one mutable value object. Each
 * total starts at 0 with the no-argument constructor, and getters and setters read or replace it.
 */
package com.eltetec.offerwall.util.point.model;

public class EltetecAdPointInfo {

    private int financePoint = 0;
    private int socialPoint = 0;
    private int cpaPoint = 0;
    private int cpsPoint = 0;

    public EltetecAdPointInfo() {

    }

    /**
     * Arguments come in the order finance, CPA, social, CPS, which is not the field order. For
     * example, a call with (10, 20, 30, 40) sets cpaPoint to 20 and socialPoint to 30.
     */
    public EltetecAdPointInfo(int financePoint, int cpaPoint, int socialPoint, int cpsPoint) {
        this.financePoint = financePoint;
        this.socialPoint = socialPoint;
        this.cpaPoint = cpaPoint;
        this.cpsPoint = cpsPoint;
    }

    public int getCpaPoint() {
        return cpaPoint;
    }

    public int getCpsPoint() {
        return cpsPoint;
    }

    public int getFinancePoint() {
        return financePoint;
    }

    public int getSocialPoint() {
        return socialPoint;
    }

    public void setCpaPoint(int cpaPoint) {
        this.cpaPoint = cpaPoint;
    }

    public void setCpsPoint(int cpsPoint) {
        this.cpsPoint = cpsPoint;
    }

    public void setFinancePoint(int financePoint) {
        this.financePoint = financePoint;
    }

    public void setSocialPoint(int socialPoint) {
        this.socialPoint = socialPoint;
    }

    @Override
    public String toString() {
        // The output uses a fixed prefix and lists the fields in the order finance, social, CPA,
        // CPS.
        return "OfferwallLpointPoint{" +
                "financePoint=" + financePoint +
                ", socialPoint=" + socialPoint +
                ", cpaPoint=" + cpaPoint +
                ", cpsPoint=" + cpsPoint +
                '}';
    }
}
