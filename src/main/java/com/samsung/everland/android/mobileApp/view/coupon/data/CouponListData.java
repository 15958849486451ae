/*
 * Wraps one coupon as the view model of a list row. The constructor derives everything once: a
 * validity label, gift and detail icons and captions chosen by cpnFg, and a stamp chosen by useFg.
 * The stamp lives in observable fields. As a result, setUsed and setExpire redraw a bound row in
 * place, whether they run from the constructor or later from the adapter. Raw coupon fields are
 * read through couponList on demand.
 */
package com.samsung.everland.android.mobileApp.view.coupon.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.util.DateTime;

public class CouponListData {

    private Context context;

    private String validDate;

    /**
     * Observable so that data binding redraws the stamp when setUsed or setExpire runs after the
     * row is bound.
     */
    final private ObservableInt stampImage;
    final private ObservableInt stampTextColor;
    final private ObservableBoolean isUsed;
    final private ObservableField<String> usedText;

    private int giftResId;
    private String giftText;
    private int detailResId;
    private String detailText;

    private Coupon.couponList couponList;

    private String useTmCd;

    public Coupon.couponList getCouponList(){
        return couponList;
    }

    public String getCpnNm(){
        return couponList.getCpnNm();
    }
    public String getUseInfo(){
        return couponList.getCpnUseInfo();
    }

    public int getGiftResId() {
        return giftResId;
    }

    public String getGiftText() {
        return giftText;
    }

    public int getDetailResId() {
        return detailResId;
    }

    public String getDetailText() {
        return detailText;
    }

    public ObservableInt getStampImage(){
        return stampImage;
    }

    public ObservableBoolean isUsed(){
        return isUsed;
    }

    public ObservableField<String> getStampText(){
        return usedText;
    }
    public ObservableInt getStampTextColor(){
        return stampTextColor;
    }

    public String getValidDate(){
        return validDate;
    }

    /**
     * Shows the expired stamp with greyed text and sets isUsed to true, as setUsed does. The text
     * is the label, a newline, then the formatted date without its first two characters. If
     * formatting throws, or the result is shorter than two characters, only the label is shown.
     */
    public void setExpire(String date){
        this.stampImage.set(R.drawable.ic_cancel_stamp_end_x);
        this.stampTextColor.set(ContextCompat.getColor(context, R.color.color_33000000));
        this.isUsed.set(true);
        String expired = context.getString(R.string.coupon_expired);
        try {
            String dateStr = DateTime.getListDateFormat(date);
            dateStr = dateStr.substring(2, dateStr.length());
            dateStr = expired + "\n" + dateStr;
            this.usedText.set(dateStr);
        } catch(Exception e) {
            this.usedText.set(expired);
        }
    }

    /**
     * Follows the same steps as setExpire, with the used stamp image and its text colour. The
     * adapter passes the current date; the constructor passes usedDt.
     */
    public void setUsed(String date){
        this.stampImage.set(R.drawable.ic_coupon_stamp_use_bg);
        this.stampTextColor.set(ContextCompat.getColor(context, R.color.color_fb5e4c));
        this.isUsed.set(true);
        String used = context.getString(R.string.coupon_used);
        try {
            String dateStr = DateTime.getListDateFormat(date);
            dateStr = dateStr.substring(2, dateStr.length());
            dateStr = used + "\n" + dateStr;

            this.usedText.set(dateStr);
        }catch(Exception e) {
            this.usedText.set(used);
        }
    }

    /**
     * Every type starts with the plain detail icon and caption, and BP, EP and KT switch it to the
     * use icon and caption. Matching ignores case, so "bp" is treated like "BP". Any unlisted code
     * gets the gift icon with the cr caption, and a null cpnFg throws.
     */
    private void setGiftResId(String cpnFg){
        detailResId = R.drawable.ic_coupon_coupon_detail_normal;
        detailText = context.getString(R.string.coupon_ic_detail);
        if(cpnFg.equalsIgnoreCase("DC") ) {
            giftResId = R.drawable.ic_coupon_coupon_normal;
            giftText = context.getString(R.string.coupon_ic_dc);
        }
        else if(cpnFg.equalsIgnoreCase("BP") || cpnFg.equalsIgnoreCase("EP")){
            giftResId = R.drawable.ic_coupon_bp_normal;
            giftText = context.getString(R.string.coupon_ic_bpoint);

            detailResId = R.drawable.ic_coupon_coupon_use_normal;
            detailText = context.getString(R.string.coupon_ic_use);
        }
        else if(cpnFg.equalsIgnoreCase("QP")) {
            giftResId = R.drawable.ico_coupon_q_nor;
            giftText = context.getString(R.string.coupon_ic_qpass);
        }
        else if(cpnFg.equalsIgnoreCase("EX")) {
            giftResId = R.drawable.ic_coupon_gift_normal;
            giftText = context.getString(R.string.coupon_ic_ex);
        }
        else if(cpnFg.equalsIgnoreCase("KT")) {
            giftResId = R.drawable.ic_coupon_gift_normal;
            giftText = context.getString(R.string.coupon_ic_kt);

            detailResId = R.drawable.ic_coupon_coupon_use_normal;
            detailText = context.getString(R.string.coupon_ic_use);
        }
        else{
            giftResId = R.drawable.ic_coupon_gift_normal;
            giftText = context.getString(R.string.coupon_ic_cr);
        }
    }

    /**
     * A null or empty useFg, or any value other than USED, EXPR or DISP, leaves the stamp unset
     * with isUsed false. EXPR and DISP both show the expired stamp, dated by the end of validity.
     */
    private void setStamp(String useFg, String usedDt, String expireDt){
        if(useFg != null){
            if(TextUtils.isEmpty(useFg))
                return;

            if(useFg.equalsIgnoreCase("USED")){
                setUsed(usedDt);
            }
            else if(useFg.equalsIgnoreCase("EXPR") || useFg.equalsIgnoreCase("DISP")){
                setExpire(expireDt);
            }
        }
    }

    /**
     * Unlike the dialog data, keeps the full formatted dates and joins them as "from ~ to". The
     * adapter's setExpireDate later hands this label to setExpire.
     */
    private void setValidDate(String validFromDt, String validToDt){
        if(validFromDt.equals(validToDt)){
            validDate = context.getString(R.string.coupon_valid_date_oneday);
            validDate += " " + DateTime.getListDateFormat(validFromDt);
        }
        else{
            validDate = context.getString(R.string.coupon_valid_date);

            validDate += " " + DateTime.getListDateFormat(validFromDt);
            validDate += " ~";
            validDate += " " + DateTime.getListDateFormat(validToDt);
        }
    }

    public CouponListData(Context context, Coupon.couponList couponList) {
        stampImage = new ObservableInt();
        stampTextColor = new ObservableInt();
        isUsed = new ObservableBoolean();
        usedText = new ObservableField<>();

        this.context = context;
        this.couponList = couponList;
        // Set before setStamp, so a coupon whose useFg matches no stamp reads as unused.
        isUsed.set(false);

        setValidDate(couponList.getValidFromDt(), couponList.getValidToDt());
        setGiftResId(couponList.getCpnFg());
        setStamp(couponList.getUseFg(), couponList.getUsedDt(), couponList.getValidToDt());
        useTmCd = couponList.getCpnUseTmCd();
    }
}
