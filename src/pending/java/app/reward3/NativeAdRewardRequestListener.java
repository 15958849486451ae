/*
 * Handles the result of the landing reward request for one native ad. Both outcomes first call
 * LandingRewardManager.a with the manager's c field, then notify the optional RewardEventListener.
 * On success, every pooled ad with this ad's id is passed through NativeAdRewardedAction.
 */
package app.reward3;

import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

/*
랜딩 리워드 API 요청 listener
 */
public final class NativeAdRewardRequestListener implements EventRequestListener {
    public final NativeAd nativeAd;
    public final LandingRewardManager rewardManager;
    public final RewardEventListener rewardListener;

    public NativeAdRewardRequestListener(LandingRewardManager landingRewardManager, NativeAd nativeAd, RewardEventListener rewardEventListener) {
        this.rewardManager = landingRewardManager;
        this.nativeAd = nativeAd;
        this.rewardListener = rewardEventListener;
    }

    @Override // com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
    public void onSuccess() {
        LandingRewardManager.a(rewardManager, rewardManager.c);

        boolean rewarded = false;
        Event event = nativeAd.getAd().getEvent(Event.Type.LANDING);

        if (event != null && event.getReward() != null) {
            // rewarded becomes true only when the ad's available reward equals the landing
            // reward's receivable amount. For example, 10 and 10 sets it, while 10 and 5 leaves it
            // false, so pooled ads get their landing reward marked but not the ad itself.
            if (nativeAd.getAvailableReward() == event.getReward().getReceivableAmount()) {
                rewarded = true;
            }
        }

        NativeAdPool.getInstance().iterateAds(nativeAd.getAd().getId(), new NativeAdRewardedAction(rewarded));

        if (rewardListener != null) {
            rewardListener.onSuccess();
        }
    }

    @Override // com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
    public void onFailure(RewardError rewardError) {
        LandingRewardManager.a(rewardManager, rewardManager.c);
        if (rewardListener != null) {
            // The RewardError is mapped to a result code by the companion helper before it is
            // reported.
            rewardListener.onFailure(BuzzRewardResult.Companion.getNativeAdRewardResultFromException(rewardError));
        }
    }
}
