/*
 * Declares the Retrofit endpoints for listing, adding and using coupons; each posts a Send DTO as
 * the request body and, once subscribed, emits the matching Recv payload inside ResponseData.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CouponInterface {

    @POST("submenu/getCoupons")
    Observable<ResponseData<Coupon.GetCouponRecv>> getCoupons(@Body Coupon.GetCouponSend getUseRsv);

    @POST("submenu/addCoupon")
    Observable<ResponseData<Coupon.AddCouponRecv>> addCoupon(@Body Coupon.AddCouponSend addCouponSend);

    @POST("submenu/useCoupon")
    Observable<ResponseData<Coupon.UseCouponRecv>> useCoupon(@Body Coupon.UseCouponSend useCouponSend);
}
