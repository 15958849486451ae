/*
 * Each callback gets the NativeAd itself. NativeAdPresenter calls onImpressed and onParticipated
 * at most once per ad, and onRewarded also carries the BuzzRewardResult.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

/**
 * Hears what happens to a native ad on screen.
 */
public interface NativeAdEventListener {
    void onImpressed(NativeAd nativeAd);

    void onClicked(NativeAd nativeAd);

    void onRewardRequested(NativeAd nativeAd);

    void onRewarded(NativeAd nativeAd, BuzzRewardResult rewardResult);

    void onParticipated(NativeAd nativeAd);
}
