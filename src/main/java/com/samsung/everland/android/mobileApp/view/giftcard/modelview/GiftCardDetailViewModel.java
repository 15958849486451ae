/*
 * Holds one gift card for a detail screen and answers which actions it allows, using the card's
 * own flags and refund info fetched from GiftCardRepository. getRefundInfo stores the fetched
 * CardRefundInfo in _cardRefundInfo before passing it to its listener. isRefund, isMove and
 * isPossibleCancelRefund read that field, so the info must be loaded before they are called.
 * loadUsedList fetches usage history ten rows per page, advancing a page counter that pageReset
 * rewinds, and replaces the held card with the copy the reply carries. Both requests run on the io
 * scheduler and call their listeners on the Android main thread.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.modelview;

import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsed;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsedList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardUsed;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RGiftCardOtc;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GiftCardDetailViewModel {

    private GiftCard _card;
    /**
     * Last page requested; 0 means none yet, so the first loadUsedList asks for page 1.
     */
    private int pagerNumber = 0;
    /**
     * Null until getRefundInfo's reply arrives; methods that read it depend on that reply.
     */
    private CardRefundInfo _cardRefundInfo;

    public GiftCardDetailViewModel(GiftCard card) {
        _card = card;
    }
    public GiftCard getCard() {
        return _card;
    }

    public void getRefundInfo(GiftCardRefundInfoListener listener) {

        RGiftCardOtc requestData = new RGiftCardOtc();
        requestData.setCardNo(_card.getCardNo());
        // The request carries the current account token from the shared UserInfo.self.
        requestData.setToken(UserInfo.self.getAcntTkn());
        GiftCardRepository repository = GiftCardRepository.getInstance();
        repository.getRefundInfo(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CardRefundInfo>() {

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
                public void onNext(@NonNull CardRefundInfo data) {
                    // Stored before the listener is called, so the listener can already use
                    // isRefund, isMove and isPossibleCancelRefund.
                    _cardRefundInfo = data;
                    listener.onChanged(data);
                }
            });
    }

    /**
     * 충전가능여부
     */
    public Boolean isCharge() {
        // The charge flag must be "Y" and the status "11"; because equals is called on the getter
        // results, a null flag or status throws instead of returning false.
        return _card.getChargeYn().equals("Y") && _card.getCardStatus().equals("11");
    }
    public Boolean isPossibleCharge() {
        return true;
    }

    /**
     * 환분가능여부
     */
    public Boolean isRefund() {
        // Reads _cardRefundInfo, so getRefundInfo must have delivered first; both refund flags
        // have to be "Y".
        return _cardRefundInfo.getRefundYn().equals("Y")
            && _cardRefundInfo.getRefundOkYn().equals("Y");
    }
    public Boolean isPossibleRefund() {
        // Card type "2" allows a refund without consulting the refund info; any other type defers
        // to isRefund and so needs that info loaded.
        if(_card.getCardType().equals("2")){
            return true;
        } else {
            return isRefund();
        }
    }


    /**
     * 이동가능여부
     */
    public Boolean isMove() {
        return  _cardRefundInfo.getMoveYn().equals("Y");
    }
    public Boolean isPossibleMove() {
        // Same split as isPossibleRefund: type "2" passes, any other type depends on the loaded
        // move flag.
        if(_card.getCardType().equals("2")){
            return true;
        } else {
            return isMove();
        }
    }

    /**
     * 카드삭제가능여부
     */
    public Boolean isPossibleDeleteCard() {
        // Deletable only with a zero balance and a status of "88" or "11"; for example, balance 0
        // with status "11" passes, while balance 500 with status "88" fails.
        return (_card.getBalanceAmt() == 0 && ((_card.getCardStatus().equals("88") || _card.getCardStatus().equals("11"))));
    }
    /**
     * 등록취소가능여부
     */
    public Boolean isPossibleCancelReg() {
        // All three must hold: status "11", app registration flag "Y" and cancel flag "Y".
        return _card.getCardStatus().equals("11") &&
            _card.getAppRegiYn().equals("Y") &&
            _card.getCancelCardYn().equals("Y");
    }
    /**
     * 환분취소가능여부
     */
    public Boolean isPossibleCancelRefund() {
        // Combines the card's status "88" with the refund status "01" from _cardRefundInfo, which
        // must already be loaded.
        return _card.getCardStatus().equals("88") &&
            _cardRefundInfo.getRefundStatus().equals("01");
    }

    public void loadUsedList(GiftCardUsedListener listener) {
        // Incremented before the request, so successive calls ask for pages 1, 2, 3 and so on; the
        // counter advances even when the request fails, so that page is not requested again until
        // pageReset.
        pagerNumber++;

        RCardUsed requestData = new RCardUsed();
        requestData.setCardNo(_card.getCardNo());
        requestData.setToken(UserInfo.self.getAcntTkn());
        requestData.setPageNumber(""+pagerNumber);
        // Page size is ten rows, sent as a string like the page number.
        requestData.setCntPerPage("10");

        GiftCardRepository repository = GiftCardRepository.getInstance();
        repository.getUseList(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<GiftCardUsedList>() {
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
                public void onNext(@NonNull GiftCardUsedList data) {
                   // The rows go to the listener before the held card is replaced; onSetCard
                   // follows so the screen can read the updated card through getCard.
                   listener.onSetList(data.getList());
                    // Card정보 업데이트, 잔액정보 등
                   _card = data.getData();
                   listener.onSetCard();
                }
            });
    }


    /**
     * Call before reloading from the top so the next loadUsedList asks for page 1 again.
     */
    public void pageReset() {
        pagerNumber = 0;
    }

    /**
     * Called on the main thread with each page's rows, then once more after the held card has been
     * replaced.
     */
    public interface GiftCardUsedListener {
        void onSetList(ArrayList<GiftCardUsed> list);
        void onSetCard();
    }

    public interface GiftCardRefundInfoListener {
        void onChanged(CardRefundInfo data);
    }

}
