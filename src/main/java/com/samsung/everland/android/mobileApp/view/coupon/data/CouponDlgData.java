/*
 * Turns a coupon record, either a list entry being used or a newly added coupon, into display
 * strings for a dialog. Each setter copies the raw fields and then builds validDt. When the from
 * and to dates match, validDt is a one-day label with one date; otherwise it is a range label with
 * two dates. Only the use path fills the coupon number, note and usage info. Only that path builds
 * the time window validTm, and only when useTmCd is "T".
 */
package com.samsung.everland.android.mobileApp.view.coupon.data;

import android.content.Context;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.util.DateTime;

public class CouponDlgData {
    private String validFromDt = "";
    private String validToDt = "";
    private String validFromTm = "";
    private String validToTm = "";

    private String cpnImgeUrl = "";
    private String cpnNm = "";
    private String cpnFg = "";
    private String validDt = "";
    private String persCpnNo = "";
    private String cpnNote = "";
    private String cpnUseInfo = "";
    /**
     * Has no initializer, unlike its neighbours, so getValidTm returns null unless
     * setQPCouponTimeData has run.
     */
    private String validTm;
    private String useFg = "";
    private String useTmCd = "";

    /**
     * Changed only through setUsed; neither data setter touches it.
     */
    private boolean used = false;

    public String getCpnImgeUrl() { return cpnImgeUrl; }
    public String getCpnNm() { return cpnNm; }
    public String getCpnFg() { return cpnFg; }
    public String getPersCpnNo() { return persCpnNo; }
    public String getCpnNote() { return cpnNote; }
    public String getCpnUseInfo() { return cpnUseInfo; }
    public String getValidDt() { return validDt; }
    public String getValidTm() { return validTm; }
    public String getUseFg() { return useFg; }
    public boolean getUsed(){ return used; }
    public String getCpnUseTmCd() { return useTmCd; }

    public void setUsed(boolean used) { this.used = used; }

    /**
     * Fills {T1} and {T2} with DateTime.getTime of the raw start and end times, giving " start ~
     * end" with a leading space.
     */
    private void setQPCouponTimeData(Context context, Coupon.couponList couponList){

        validFromTm = couponList.getValidFromTm();
        validToTm = couponList.getValidToTm();
        validTm = " {T1} ~ {T2}";

        String prefix = DateTime.getTime(validFromTm);
        validTm = validTm.replace("{T1}", prefix);
        String suffix = DateTime.getTime(validToTm);
        validTm = validTm.replace("{T2}", suffix);
    }

    public void setCouponUseData(Context context, Coupon.couponList couponList){
        persCpnNo = couponList.getPersCpnNo();
        cpnFg = couponList.getCpnFg();

        cpnNm = couponList.getCpnNm();
        cpnImgeUrl = couponList.getCpnImgeUrl();
        validFromDt = couponList.getValidFromDt();
        validToDt = couponList.getValidToDt();
        cpnUseInfo = couponList.getCpnUseInfo();
        cpnNote = couponList.getCpnNote();
        useTmCd = couponList.getCpnUseTmCd();
        useFg = couponList.getUseFg();

        // validFromDt must be non-null or equals throws. Equal dates get the one-day label with
        // only {D1} filled in.
        if(validFromDt.equals(validToDt)) {
            validDt = context.getString(R.string.coupon_valid_date_oneday);
            validDt += " {D1}";

            String validFromDate = DateTime.getListDateFormat(validFromDt);
            // Drops the first two characters of the formatted date, so a ten-character result is
            // shown as eight. A result shorter than two characters makes substring throw.
            validFromDate = validFromDate.substring(2, validFromDate.length());
            validDt = validDt.replace("{D1}", validFromDate);
        }
        else{
            validDt = context.getString(R.string.coupon_valid_date);
            validDt += " {D1} ~ {D2}";

            String validFromDate = DateTime.getListDateFormat(validFromDt);
            validFromDate = validFromDate.substring(2, validFromDate.length());
            validDt = validDt.replace("{D1}", validFromDate);

            String validToDate = DateTime.getListDateFormat(validToDt);
            validToDate = validToDate.substring(2, validToDate.length());
            validDt = validDt.replace("{D2}", validToDate);
        }
        // useTmCd may be null, so it is checked before equals; only "T" builds validTm.
        if(useTmCd != null && useTmCd.equals("T"))
            setQPCouponTimeData(context, couponList);
    }

    /**
     * Builds the same date label as setCouponUseData. The coupon number, note, usage info and
     * useTmCd keep their empty defaults, and validTm stays null.
     */
    public void setCouponAddData(Context context, Coupon.AddCouponRecv couponRecv){
        cpnFg = couponRecv.getCpnFg();
        cpnNm = couponRecv.getCpnNm();
        cpnImgeUrl = couponRecv.getCpnImgeUrl();
        validFromDt = couponRecv.getValidFromDt();
        validToDt = couponRecv.getValidToDt();
        useFg = couponRecv.getUseFg();

        if(validFromDt.equals(validToDt)) {
            validDt = context.getString(R.string.coupon_valid_date_oneday);
            validDt += " {D1}";

            String validFromDate = DateTime.getListDateFormat(validFromDt);
            validFromDate = validFromDate.substring(2, validFromDate.length());
            validDt = validDt.replace("{D1}", validFromDate);
        }
        else{
            validDt = context.getString(R.string.coupon_valid_date);
            validDt += " {D1} ~ {D2}";

            String validFromDate = DateTime.getListDateFormat(validFromDt);
            validFromDate = validFromDate.substring(2, validFromDate.length());
            validDt = validDt.replace("{D1}", validFromDate);

            String validToDate = DateTime.getListDateFormat(validToDt);
            validToDate = validToDate.substring(2, validToDate.length());
            validDt = validDt.replace("{D2}", validToDate);
        }
    }
}
