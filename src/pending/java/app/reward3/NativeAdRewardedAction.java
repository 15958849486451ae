/*
 * Runs once for each matching pooled ad. It marks the landing event's reward as rewarded whenever
 * that reward exists. It marks the ad itself only when the flag given at construction is true.
 */
package app.reward3;

import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;

public final class NativeAdRewardedAction implements NativeAdPool.Action {
    public final boolean rewarded;

    public NativeAdRewardedAction(boolean z) {
        this.rewarded = z;
    }

    @Override // com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool.Action
    public void onItem(NativeAd nativeAd) {
        Event event = nativeAd.getAd().getEvent(Event.Type.LANDING);
        if (event != null && event.getReward() != null) {
            event.getReward().markAsRewarded();
        }
        if (rewarded) {
            nativeAd.markAsRewarded();
        }
    }
}
