/*
 * Pool callback that marks the native ad it receives as rewarded.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

public final class NativeAdRewardAction implements NativeAdPool.Action {
    @Override
    public final void onItem(NativeAd ad) {
        ad.markAsRewarded();
    }
}
