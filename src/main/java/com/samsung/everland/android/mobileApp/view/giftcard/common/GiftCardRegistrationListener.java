/*
 * Callbacks for gift card registration: one hands back the finished registration response, the
 * other delivers card number details.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.common;

import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardNumberInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;

public interface GiftCardRegistrationListener {
    void onCompleteRegistration(ResData data);
    void onSetCardInfo(CardNumberInfo cardInfo);
}
