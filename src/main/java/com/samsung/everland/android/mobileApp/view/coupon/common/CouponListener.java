/*
 * Callback contract for coupon requests: callers receive a success or failure result with an int
 * naming the request, plus hooks for duplicate login, an expired account token and a smart-token
 * result. The constants are distinct values from 401 to 410, with 408 unused.
 */
package com.samsung.everland.android.mobileApp.view.coupon.common;

public interface CouponListener {

    public final static int GET_COUPON =  401;
    public final static int ADD_COUPON =  402;
    public final static int USE_COUPON_DC =  403;
    public final static int USE_COUPON_CR =  404;
    public final static int USE_COUPON_BP =  405;
    public final static int USE_COUPON_EX =  406;
    public final static int USE_COUPON_QP =  407;
    public final static int EXPIRE_DATE =  409;
    public final static int ALREADY_USE =  410;

    void duplicateLogin();
    void expiredAcntTkn();
    void onDuplicateLogin(boolean checkValue);
    void onSmartTokenSuccessCpn(String result);
    void onFailure(int requestAPI);
    void couponResult(boolean result, int requestApi, Object obj);
}
