/*
 * Declares the Retrofit endpoints for gift cards and the related ilmo member calls. They cover
 * listing owned, used, sent and move-target cards; one-time codes; refund info; renaming, stopping
 * and deleting cards; balance moves; phone certification; and normal or group registration with
 * their cancellations. Unlike the other interfaces, replies are not wrapped in ResponseData: each
 * method emits its own response class, and every put and del call emits ResData. Every method is a
 * POST with one DTO body and returns an Observable, so each request runs only when subscribed.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GiftCardInterface {

    /**
     * The three ilmo calls all take RIlmoParams and emit IlmoResponse; only the path tells them
     * apart.
     */
    @POST("ilmo/getMember")
    Observable<IlmoResponse> getIlmoMember(@Body RIlmoParams rIlmoParams);



    /**
     * getMyList posts ROwnerId while getGiftList posts RBuyerId, so the owned and sent lists are
     * keyed by different request types.
     */
    @POST("giftcard/getMyList")
    Observable<GiftCardList> getMyList(@Body ROwnerId rGiftCard);

    @POST("giftcard/getUseList")
    Observable<GiftCardUsedList> getUseList(@Body RCardUsed rCardUsed);

    /**
     * getMoveTargetList, getOtc and getRefundInfo all post RGiftCardOtc, and each parses the reply
     * into a different class.
     */
    @POST("giftcard/getMoveTargetList")
    Observable<GiftCardMoveList> getMoveTargetList(@Body RGiftCardOtc rGiftCardOtc);

    @POST("ilmo/getOtc")
    Observable<IlmoResponse> getIlmoOtc(@Body RIlmoParams rIlmoParams);

    @POST("giftcard/getGiftList")
    Observable<GiftCardSentList> getGiftList(@Body RBuyerId rGiftCard);

    @POST("giftcard/getOtc")
    Observable<GiftCardOtc> getOtc(@Body RGiftCardOtc rGiftCardOtc);

    @POST("ilmo/updateMemberStatus")
    Observable<IlmoResponse> updateIlmoStatus(@Body RIlmoParams rIlmoParams);
    @POST("giftcard/putSendGift")
    Observable<ResData> putSendGift(@Body RSendGift rSendGift);

    @POST("giftcard/getRefundInfo")
    Observable<CardRefundInfo> getRefundInfo(@Body RGiftCardOtc rGiftCardOtc);

    @POST("giftcard/putChangeCardNm")
    Observable<ResData> putChangeCardNm(@Body RCardRename rCardRename);

    /**
     * There are two certification-number sends: this one takes RMergePhoneSend, while
     * putSendCertNoRegi below takes RCardRegPhoneSend.
     */
    @POST("giftcard/putSendCertNo")
    Observable<ResData> putSendCertNo(@Body RMergePhoneSend rMergePhoneSend);

    @POST("giftcard/putConfirmCertNo")
    Observable<ResData> putConfirmCertNo(@Body RConfirmNumber rConfirmNumber);

    @POST("giftcard/putStopCard")
    Observable<ResData> putStopCard(@Body RCardStop rCardStop);

    @POST("giftcard/getRegCardInfo")
    Observable<CardNumberInfo> getRegCardInfo(@Body RCardNumber rCardNumber);


    @POST("giftcard/putMoveBalance")
    Observable<ResData> putMoveBalance(@Body RMoveBalance rMoveBalance);

    /**
     * putCancelReqRefund, putRegiAppNormal, putCancelRegiAppNormal, putCancelRegiAppGroup and
     * delCard all post RCardRegistration; only putRegiAppGroup uses the separate
     * RCardRegistrationCorp body.
     */
    @POST("giftcard/putCancelReqRefund")
    Observable<ResData> putCancelReqRefund(@Body RCardRegistration rMoveBalance);

    @POST("giftcard/putRegiAppNormal")
    Observable<ResData> putRegiAppNormal(@Body RCardRegistration rCardRegi);

    @POST("giftcard/putSendCertNoRegi")
    Observable<ResData> putSendCertNoRegi(@Body RCardRegPhoneSend rCardRegPhoneSend);

    @POST("giftcard/putCancelRegiAppNormal")
    Observable<ResData> putCancelRegiAppNormal(@Body RCardRegistration rCardRegistration);

    @POST("giftcard/putRegiAppGroup")
    Observable<ResData> putRegiAppGroup(@Body RCardRegistrationCorp rCardRegAppGroupMap);

    @POST("giftcard/putCancelRegiAppGroup")
    Observable<ResData> putCancelRegiAppGroup(@Body RCardRegistration rCardRegistration);


    @POST("giftcard/delCard")
    Observable<ResData> delCard(@Body RCardRegistration rCardRegistration);
}
