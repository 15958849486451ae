/*
 * Looks up a gift card by number and registers it as a corporate or a personal card through
 * GiftCardRepository, handing each outcome to one GiftCardRegistrationListener. Requests run on
 * the io scheduler and report on the Android main thread through two observer fields reused across
 * calls. Errors are never thrown to the caller: each observer turns a failure into an otherwise
 * empty reply object holding the message from ErrorStrUtils.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.modelview;

import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardNumberInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistrationCorp;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.view.giftcard.common.GiftCardRegistrationListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardRegistrationViewModel {

    private final GiftCardRepository _repository;
    private final GiftCardRegistrationListener _listener;

    public GiftCardRegistrationViewModel(GiftCardRegistrationListener listener) {
        _repository = GiftCardRepository.getInstance();
        _listener = listener;
    }

    /**
     * The number is passed on as given; the result, success or failure, arrives later through
     * onSetCardInfo.
     */
    public void getCardInfo(String num) {
        _repository.getRegCardInfo(num)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cardNumberObserver);
    }

    /**
     * One observer is shared by every getCardInfo call, and each result goes straight to the
     * listener. A failed request reaches it as info without status 200, with the service error
     * text.
     */
    private final Observer<CardNumberInfo> cardNumberObserver = new Observer<CardNumberInfo>() {
        @Override
        public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
        }

        @Override
        public void onNext(@NonNull CardNumberInfo value) {
            _listener.onSetCardInfo(value);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Only the message is set on the new info, so the listener sees every other field in
            // its default state.
            CardNumberInfo info = new CardNumberInfo();
            info.setMessage(ErrorStrUtils.self().getResponse());
            _listener.onSetCardInfo(info);
        }

        @Override
        public void onComplete() {
        }
    };


    /**
     * Corporate registration goes through putRegiAppGroup; the reply reaches
     * onCompleteRegistration.
     */
    public void regCardCorp (RCardRegistrationCorp data) {
        _repository.putRegiAppGroup(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cardRegObserver);
    }

    /**
     * Personal registration goes through putRegiAppNormal and ends in the same observer as
     * regCardCorp.
     */
    public void regCardPersonal (RCardRegistration data) {
        _repository.putRegiAppNormal(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cardRegObserver);
    }

    /**
     * Shared by regCardCorp and regCardPersonal, so onCompleteRegistration cannot tell which kind
     * of registration finished. A failed request reaches it as a reply without status 200, with
     * the service error text.
     */
    private final Observer<ResData> cardRegObserver = new Observer<ResData>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }
        @Override
        public void onNext(@NonNull ResData data) {
            _listener.onCompleteRegistration(data);
        }
        @Override
        public void onError(@NonNull Throwable e) {
            // A fresh ResData carrying just the error text, so the listener gets one call per
            // request whether or not it failed.
            ResData data = new ResData();
            data.setMessage(ErrorStrUtils.self().getResponse());
            _listener.onCompleteRegistration(data);
        }
        @Override
        public void onComplete() {
        }
    };


}
