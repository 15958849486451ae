/*
 * Decides when run whether to send a reward request or report failure, based on the manager's
 * VisibilityTracker in field f. If there is no tracker or it reports not visible, it builds a
 * RewardRequest and sends it with a RewardRequestCallback. It then notifies onRequested and clears
 * d. If the tracker reports visible, it reports TOO_SHORT_TO_PARTICIPATE instead. Both paths
 * destroy and null the tracker and set i to false.
 */
package app.reward3;

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest;
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class RewardRequestTask implements Runnable {
    public final Long unitId;
    public final String requestId;
    public final String trackingId;
    public final String userId;
    public final int rewardAmount;
    public final NativeAdRewardManager rewardManager;
    public final RewardEventListener rewardListener;

    /**
     * Watch the argument order: the second and third strings become userId and trackingId, while
     * the fields list trackingId first.
     */
    public RewardRequestTask(NativeAdRewardManager NativeAdRewardManager, RewardEventListener rewardEventListener, String str, String str2, String str3, Long unitId, int rewardAmount, long j) {
        this.rewardManager = NativeAdRewardManager;
        this.rewardListener = rewardEventListener;
        this.requestId = str;
        this.userId = str2;
        this.trackingId = str3;
        this.unitId = unitId;
        this.rewardAmount = rewardAmount;
    }

    @Override // java.lang.Runnable
    public void run() {
        VisibilityTracker visibilityTracker = this.rewardManager.f;
        RewardEventListener rewardEventListener = this.rewardListener;
        // A null tracker is treated like a hidden one, so the request is still sent.
        if (visibilityTracker == null || !visibilityTracker.isVisible()) {
            RewardRequest request = new RewardRequest(this.requestId, this.userId, this.trackingId, this.unitId, this.rewardAmount, null);
            this.rewardManager.a.requestReward(request, new RewardRequestCallback(this.rewardManager, this.rewardListener));
            if (rewardEventListener != null) {
                rewardEventListener.onRequested();
            }
            this.rewardManager.d = null;
            VisibilityTracker visibilityTracker2 = this.rewardManager.f;
            if (visibilityTracker2 != null) {
                visibilityTracker2.destroy();
                this.rewardManager.f = null;
            }
            // i is reset as soon as the request is sent; RewardRequestCallback resets it again
            // when the response arrives.
            this.rewardManager.i = false;
            return;
        }
        if (rewardEventListener != null) {
            rewardEventListener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
        }
        VisibilityTracker visibilityTracker3 = this.rewardManager.f;
        if (visibilityTracker3 != null) {
            visibilityTracker3.destroy();
            this.rewardManager.f = null;
        }
        this.rewardManager.i = false;
    }
}
