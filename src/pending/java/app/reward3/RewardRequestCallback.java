/*
 * Relays the result of a reward request to the optional RewardEventListener, mapping a RewardError
 * to a result code on failure. Both outcomes set the manager's i field to false after notifying,
 * so a listener that throws leaves i as it was.
 */
package app.reward3;

import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class RewardRequestCallback implements EventRequestListener {
    public final NativeAdRewardManager rewardManager;
    public final RewardEventListener rewardListener;

    public RewardRequestCallback(NativeAdRewardManager NativeAdRewardManager, RewardEventListener rewardEventListener) {
        this.rewardManager = NativeAdRewardManager;
        this.rewardListener = rewardEventListener;
    }

    @Override // com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
    public void onSuccess() {
        RewardEventListener rewardEventListener = this.rewardListener;
        if (rewardEventListener != null) {
            rewardEventListener.onSuccess();
        }
        // i is cleared on both the success and the failure path; clearing it on only one would
        // leave it set after the other outcome.
        this.rewardManager.i = false;
    }

    @Override // com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
    public void onFailure(RewardError rewardError) {
        RewardEventListener rewardEventListener = this.rewardListener;
        if (rewardEventListener != null) {
            rewardEventListener.onFailure(BuzzRewardResult.Companion.getNativeAdRewardResultFromException(rewardError));
        }
        this.rewardManager.i = false;
    }
}
