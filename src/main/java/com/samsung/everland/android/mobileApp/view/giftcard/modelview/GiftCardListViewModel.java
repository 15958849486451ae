/*
 * Loads the signed-in user's gift card list from GiftCardRepository in a chosen order and hands it
 * to one listener on the Android main thread. Every getCardList call subscribes the same observer
 * field, and the sorting flag set by that call is read back when the reply arrives.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.modelview;

import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.ROwnerId;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GiftCardListViewModel {

    private final GiftCardListListener _listener;
    private final GiftCardRepository _repository;
    /**
     * Set by getCardList and passed back with the list; if two calls overlap, both replies carry
     * the flag of the later call.
     */
    private boolean _isSorting = false;

    public GiftCardListViewModel(GiftCardListListener listener) {

        _listener = listener;
        _repository = GiftCardRepository.getInstance();
    }

    public void getCardList(String orderByType, boolean isSorting) {
        _isSorting = isSorting;

        ROwnerId reqData = new ROwnerId();
        reqData.setOrderByType(orderByType);
        reqData.setToken(UserInfo.self.getAcntTkn());

        _repository.getMyList(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);

    }

    /**
     * Field initializers run before the constructor body, so this observer exists before any
     * getCardList call even though it is declared further down.
     */
    private final Observer<GiftCardList> observer = new Observer<GiftCardList>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }
        @Override
        public void onNext(@NonNull GiftCardList data) {
            // Any status other than 200 still gives the listener a list, an empty one, so the
            // screen is always told something on a reply.
            if (data.getStatus() == 200) {
                _listener.onSetList(data.getList(), _isSorting);
            } else {
                _listener.onSetList(new ArrayList<GiftCard>(), _isSorting);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    };


    public interface GiftCardListListener {
        void onSetList(ArrayList<GiftCard> list, boolean isSorting);
    }
}
