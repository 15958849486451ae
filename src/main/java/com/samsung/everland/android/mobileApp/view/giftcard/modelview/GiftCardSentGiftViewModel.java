/*
 * Fetches the list of gift cards the signed-in user has sent from GiftCardRepository and, when the
 * reply status is 200, gives it to the listener on the Android main thread.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.modelview;

import android.util.Log;

import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSent;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSentList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RBuyerId;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GiftCardSentGiftViewModel {

    private final GiftCardSentListener _listener;

    public GiftCardSentGiftViewModel(GiftCardSentListener listener) {
        _listener = listener;
    }

    public void getList() {

        RBuyerId reqData = new RBuyerId();
        // The request holds only the current account token.
        reqData.setToken(UserInfo.self.getAcntTkn());

        // 구매내역 조회
        GiftCardRepository repository = GiftCardRepository.getInstance();
        repository.getGiftList(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<GiftCardSentList>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }
                @Override
                public void onError(@NonNull Throwable e) {

                }
                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(@NonNull GiftCardSentList data) {
                    // Only status 200 reaches the listener; any other status is logged with the
                    // reply's text and the listener is not called, so the screen keeps what it
                    // already shows.
                    if (data.getStatus() == 200) {
                        _listener.onSetList(data.getList());
                    } else {
                        Log.e("Send Gift List: ", data.toString());
                    }
                }
            });
    }

    public interface GiftCardSentListener {
        void onSetList(ArrayList<GiftCardSent> list);
    }
}
