/*
 * Provides coupon use, registration and listing requests, plus a smart-token request, as Retrofit
 * Observables from one lazily created shared instance. The coupon calls take a body the caller has
 * built and use Constants.SSL_USE. requestSmartToken builds its own body from the signed-in
 * account token and always asks for SSL.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.source.remote.CouponInterface;
import com.samsung.everland.android.mobileApp.data.source.remote.HomeInterface;
import com.samsung.everland.android.mobileApp.util.Constants;

import io.reactivex.Observable;

public class CouponRepository extends Repository {
    private static CouponRepository instance;

    private CouponRepository() {}
    public static CouponRepository getInstance() {
        if (instance == null) {
            instance = new CouponRepository();
        }
        return instance;
    }

    /**
     * Used only by requestSmartToken; the coupon methods create CouponInterface directly.
     */
    private HomeInterface getInterface(boolean useSsl) {
        return getRetrofit(useSsl).create(HomeInterface.class);
    }

    //
    // Public interfaces
    //

    public Observable<ResponseData<SmartToken>> requestSmartToken() {
        // Only the account token is set here. UserInfo.self must be non-null, or this throws
        // before any request is built.
        SmartToken param = new SmartToken();
        param.setAcntTkn(UserInfo.self.getAcntTkn());
        return getInterface(true).getSmartToken(param);
    }

    /**
     * The body is sent exactly as given; no fields such as the account token are filled in here.
     */
    public Observable<ResponseData<Coupon.UseCouponRecv>> useCoupon(Coupon.UseCouponSend param) {
        return getRetrofit(Constants.SSL_USE).create(CouponInterface.class).useCoupon(param);
    }

    public Observable<ResponseData<Coupon.AddCouponRecv>> addCoupon(Coupon.AddCouponSend param) {
        return getRetrofit(Constants.SSL_USE).create(CouponInterface.class).addCoupon(param);
    }

    public Observable<ResponseData<Coupon.GetCouponRecv>> getCoupons(Coupon.GetCouponSend param) {
        return getRetrofit(Constants.SSL_USE).create(CouponInterface.class).getCoupons(param);
    }
}
