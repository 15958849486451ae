/*
 * Exposes the gift card endpoints to the rest of the app as RxJava Observables by forwarding each
 * call to a single GiftCardInterface service. The service is built once, when the lazily created
 * singleton is first requested, from the HTTP or HTTPS Retrofit instance that Constants.SSL_USE
 * selects in Repository. Apart from getRegCardInfo, which wraps a raw card number in an
 * RCardNumber body, every method passes its request object through unchanged. Retrofit's RxJava2
 * adapter sends nothing until the returned Observable is subscribed, so threading and error
 * handling fall to the caller.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardNumberInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardMoveList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardOtc;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSentList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsedList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.IlmoResponse;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RBuyerId;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardNumber;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegPhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistrationCorp;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRename;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardStop;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardUsed;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RConfirmNumber;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RGiftCardOtc;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RIlmoParams;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RMergePhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RMoveBalance;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.ROwnerId;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RSendGift;
import com.samsung.everland.android.mobileApp.data.source.remote.GiftCardInterface;
import com.samsung.everland.android.mobileApp.util.Constants;

import io.reactivex.Observable;

public class GiftCardRepository extends Repository {
    /**
     * Created once in the constructor and reused by every method, so the choice between HTTP and
     * HTTPS is fixed for the life of the singleton.
     */
    private final GiftCardInterface _api;

    /**
     * Stays null until the first getInstance call.
     */
    private static GiftCardRepository instance = null;

    private GiftCardRepository() {
        _api = getRetrofit(Constants.SSL_USE).create(GiftCardInterface.class);
    }

    /**
     * The first call creates the instance, which also runs the Repository constructor and builds
     * both Retrofit clients; later calls return the same object.
     */
    public static GiftCardRepository getInstance() {
        if (instance == null) {
            instance = new GiftCardRepository();
        }
        return instance;
    }



    /**
     * Forwards to getIlmoMember; the three Ilmo methods share the RIlmoParams request type and the
     * IlmoResponse result and differ only in the endpoint they call.
     */
    public Observable<IlmoResponse> getIlmoMeber(RIlmoParams inputParam) {
        return _api.getIlmoMember(inputParam);
    }

    public Observable<IlmoResponse> updateIlmoStatus(RIlmoParams inputParam) {
        return _api.updateIlmoStatus(inputParam);
    }

    public Observable<IlmoResponse> getIlmoOtc(RIlmoParams inputParam) {
        return _api.getIlmoOtc(inputParam);
    }

    public Observable<GiftCardList> getMyList(ROwnerId inputParam) {
        return _api.getMyList(inputParam);
    }

    public Observable<GiftCardUsedList> getUseList(RCardUsed cardId) {
        return _api.getUseList(cardId);
    }

    public Observable<GiftCardSentList> getGiftList(RBuyerId cardId) {
        return _api.getGiftList(cardId);
    }


    /**
     * getOtc, getMoveTargetList and getRefundInfo all take an RGiftCardOtc request and differ only
     * in the endpoint and response type.
     */
    public Observable<GiftCardOtc> getOtc(RGiftCardOtc cardId) {
        return _api.getOtc(cardId);
    }

    public Observable<GiftCardMoveList> getMoveTargetList(RGiftCardOtc cardId) {
        return _api.getMoveTargetList(cardId);
    }

    public Observable<CardRefundInfo> getRefundInfo(RGiftCardOtc cardId) {
        return _api.getRefundInfo(cardId);
    }

    /**
     * Forwards to putSendCertNo with an RMergePhoneSend body; this and the other write calls
     * return a generic ResData.
     */
    public Observable<ResData> pubSendCertNo(RMergePhoneSend inputPram) {
        return _api.putSendCertNo(inputPram);
    }

    public Observable<ResData> pubMoveBalance(RMoveBalance inputPram) {
        return _api.putMoveBalance(inputPram);
    }

    /**
     * The only method that builds its own request: the card number string is set on a new
     * RCardNumber without any check, so a null or empty number is passed on as given.
     */
    public Observable<CardNumberInfo> getRegCardInfo(String cardNo) {
        RCardNumber rCardNumber = new RCardNumber();
        rCardNumber.setCardNo(cardNo);

        return _api.getRegCardInfo(rCardNumber);
    }


    public Observable<ResData> putChangeCardNm(RCardRename inputPram) {
        return _api.putChangeCardNm(inputPram);
    }

    public Observable<ResData> putStopCard(RCardStop inputPram) {
        return _api.putStopCard(inputPram);
    }

    /**
     * delCard and the cancel calls below take RCardRegistration as their body, as does
     * putRegiAppNormal; only putRegiAppGroup takes the RCardRegistrationCorp variant.
     */
    public Observable<ResData> delCard(RCardRegistration inputPram) {
        return _api.delCard(inputPram);
    }

    public Observable<ResData> putSendCertNoRegi(RCardRegPhoneSend inputPram) {
        return _api.putSendCertNoRegi(inputPram);
    }

    public Observable<ResData> putConfirmCertNo(RConfirmNumber inputPram) {
        return _api.putConfirmCertNo(inputPram);
    }

    public Observable<ResData> putRegiAppNormal(RCardRegistration inputPram) {
        return _api.putRegiAppNormal(inputPram);
    }

    public Observable<ResData> putCancelRegiAppNormal(RCardRegistration inputPram) {
        return _api.putCancelRegiAppNormal(inputPram);
    }

    public Observable<ResData> putRegiAppGroup(RCardRegistrationCorp inputPram) {
        return _api.putRegiAppGroup(inputPram);
    }

    public Observable<ResData> putCancelRegiAppGroup(RCardRegistration inputPram) {
        return _api.putCancelRegiAppGroup(inputPram);
    }

    public Observable<ResData> putCancelReqRefund(RCardRegistration inputPram) {
        return _api.putCancelReqRefund(inputPram);
    }

    public Observable<ResData> putSendGift(RSendGift inputPram) {
        return _api.putSendGift(inputPram);
    }


}
