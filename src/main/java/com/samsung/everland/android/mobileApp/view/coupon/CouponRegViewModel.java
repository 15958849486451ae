/*
 * Holds the coupon form state as observable fields for the layout and sends the add-coupon request
 * through CouponRepository on an IO thread. Results reach CouponListener on the main thread. The
 * code sent is qrCd, set by setPersCpnNo, or persCpnNo when qrCd is empty. The static isOngoing
 * flag allows one request at a time across all instances.
 */
package com.samsung.everland.android.mobileApp.view.coupon;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.data.source.CouponRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.view.coupon.common.CouponListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("unused")
public class CouponRegViewModel {
    public Context             context;
    private CouponListener     listener;
    private CouponRepository   repository;

    /**
     * Set by setPersCpnNo, preferred over persCpnNo, and cleared after each submission.
     */
    private String             qrCd;

    public final ObservableField<String>    persCpnNo  = new ObservableField<>();
    public final ObservableBoolean          enableAct   = new ObservableBoolean();
    public final ObservableInt              enableBdrCor = new ObservableInt();
    public final ObservableInt              enableTxtCor = new ObservableInt();

    /**
     * Static, so it is shared by all instances. It is set when a request subscribes and cleared in
     * onError or onComplete.
     */
    private static boolean                  isOngoing;

    public CouponRegViewModel(Context context, CouponListener listener) {
        this.context    = context;
        repository      = CouponRepository.getInstance();
        this.listener   = listener;
        initData();
    }

    /**
     * 쿠폰 등록 요청
     */
    public void addCoupon() {
        if(isOngoing) return;
        Coupon.AddCouponSend couponSend = Coupon.newInstance().getAddCouponSend();
        // With qrCd "" and persCpnNo "ABC", "ABC" is sent.
        String qrvalue = qrCd;
        if(TextUtils.isEmpty(qrvalue))
            qrvalue = persCpnNo.get();
        couponSend.setPersCpnNo(qrvalue);
        couponSend.setAcntTkn(UserInfo.self.getAcntTkn());
        // Cleared so that a later submission does not resend this code.
        qrCd = "";
        new RequestResult<>(repository.addCoupon(couponSend));
    }

    /**
     * Resets the button to its disabled look and clears both code fields.
     */
    public void initData() {
        enableAct.set(false);
        enableBdrCor.set(R.drawable.btn_border_disable_round);
        enableTxtCor.set(ContextCompat.getColor(context, R.color.color_000000_op20));
        ContextCompat.getDrawable(context, R.drawable.btn_border_disable);
        qrCd = "";
        persCpnNo.set("");
    }

    public void onBtnCouponNumInputDoneClick() {
        if(isOngoing)
            return;
        // enableAct is true only after enableButton(true), which the fragment calls at 17 or more
        // characters.
        if(enableAct.get()) {
            addCoupon();
        }
    }

    private class RequestResult<T> extends DisposableObserver<T> {
        private Observable<T> observable;

        public RequestResult(Observable<T> observable) {
            // When a request is already in flight, the constructor returns without subscribing.
            // Otherwise the observer subscribes itself at once.
            if(isOngoing)
                return;
            isOngoing = true;
            this.observable = observable;
            this.observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        @Override
        public void onNext(@NonNull T object) {
            try {
                ResponseData response = (ResponseData) object;
                int status = response.getStatus();
                // Status 200 replaces the account token with the response's trip value and reports
                // success with 402. Status 602 means duplicate login and 631 an expired token. Any
                // other status is mapped to an error text. A failed cast reports the system error.
                if (status == 200) {
                    UserInfo.self.replaceAcntTkn(response.getTrip());
                    Coupon.AddCouponRecv recv = (Coupon.AddCouponRecv) response.getData();
                    listener.couponResult(true, 402, recv);
                } else if(status == 602) {
                    listener.duplicateLogin();
                } else if(status == 631) {
                    listener.expiredAcntTkn();
                } else {
                    String error = ErrorStrUtils.self().getStatusError(status);
                    listener.couponResult(false, 402, error);
                }
            } catch (Exception e) {
                listener.couponResult(false, 402, ErrorStrUtils.self().getSys());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // A stream failure clears the flag and reports status -1 with the response error text.
            isOngoing = false;
            listener.couponResult(false, -1, ErrorStrUtils.self().getResponse());
        }

        @Override
        public void onComplete() {
            isOngoing = false;
        }
    }

    public void enableButton(boolean enable) {
        enableAct.set(enable);
        // The border drawable and text colour follow the enabled state.
        enableBdrCor.set((enable == true)? R.drawable.btn_border_enable_round : R.drawable.btn_border_disable_round);
        int endTextColor = ContextCompat.getColor(context, R.color.color_000000_op20);
        if(enable == true) endTextColor = ContextCompat.getColor(context, R.color.color_621a8f);
        enableTxtCor.set(endTextColor);
    }

    public void setPersCpnNo(String str) {
        this.qrCd = str;
    }
}
