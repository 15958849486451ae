package com.samsung.everland.android.mobileApp.view.coupon;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.a;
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

    private String             qrCd;

    public final ObservableField<String>    persCpnNo  = new ObservableField<>();
    public final ObservableBoolean          enableAct   = new ObservableBoolean();
    public final ObservableInt              enableBdrCor = new ObservableInt();
    public final ObservableInt              enableTxtCor = new ObservableInt();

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
        // isOngoing is static, so only one registration request runs at a time across all
        // instances; a call made while one is running is dropped, not queued.
        if(isOngoing) return;
        Coupon.AddCouponSend couponSend = Coupon.newInstance().getAddCouponSend();
        // A scanned or gallery code set through setPersCpnNo takes precedence; the bound input
        // field is used only when that code is empty.
        String qrvalue = qrCd;
        if(TextUtils.isEmpty(qrvalue))
            qrvalue = persCpnNo.a();
        couponSend.setPersCpnNo(qrvalue);
        couponSend.setAcntTkn(UserInfo.self.getAcntTkn());
        // The pending code is cleared before sending so the next request falls back to the input
        // field unless a new code is set.
        qrCd = "";
        new RequestResult<>(repository.addCoupon(couponSend));
    }

    public void initData() {
        enableAct.b(false);
        enableBdrCor.b(R.drawable.btn_border_disable_round);
        enableTxtCor.b(a.d(context, R.color.color_000000_op20));
        a.f(context, R.drawable.btn_border_disable);
        qrCd = "";
        persCpnNo.b("");
    }

    public void onBtnCouponNumInputDoneClick() {
        if(isOngoing)
            return;
        if(enableAct.a()) {
            addCoupon();
        }
    }

    private class RequestResult<T> extends DisposableObserver<T> {
        private Observable<T> observable;

        public RequestResult(Observable<T> observable) {
            // The constructor checks the flag again and sets it before subscribing, so a second
            // request made in the meantime is never subscribed.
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
            // The flag is cleared only in onError and onComplete, so a stream that never ends
            // would block all further registrations.
            isOngoing = false;
            listener.couponResult(false, -1, ErrorStrUtils.self().getResponse());
        }

        @Override
        public void onComplete() {
            isOngoing = false;
        }
    }

    /**
     * Enabling swaps the border drawable and text colour together with the action flag, so the
     * look of the button always matches whether it can be pressed.
     */
    public void enableButton(boolean enable) {
        enableAct.b(enable);
        enableBdrCor.b((enable == true)? R.drawable.btn_border_enable_round : R.drawable.btn_border_disable_round);
        int endTextColor = a.d(context, R.color.color_000000_op20);
        if(enable == true) endTextColor = a.d(context, R.color.color_621a8f);
        enableTxtCor.b(endTextColor);
    }

    public void setPersCpnNo(String str) {
        this.qrCd = str;
    }
}
