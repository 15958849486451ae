/*
 * Starts the manager's reward call when the tracked ad stops being visible. It acts only on a
 * change to not visible while the manager's i is false. It then removes the pending e callback
 * from c and clears e. Finally it calls the manager's a with the placement id, the creative's
 * click URL, the user id, the device id, the ad's landing reward and the ad id.
 */
package app.reward3;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;

public final class VisibilityChangeRewardListener implements VisibilityTracker.OnVisibilityChangeListener {
    public final Ad ad;
    public final Creative creative;
    public final String placementId;
    public final RewardEventListener rewardListener;
    public final NativeAdRewardManager rewardManager;
    public final UserProfileInternal userProfile;

    public VisibilityChangeRewardListener(NativeAdRewardManager NativeAdRewardManager, String str, String str2, Creative creative, UserProfileInternal userProfileInternal, Ad ad, RewardEventListener rewardEventListener) {
        this.rewardManager = NativeAdRewardManager;
        // placementId comes from the third constructor argument.
        this.placementId = str2;
        this.creative = creative;
        this.userProfile = userProfileInternal;
        this.ad = ad;
        this.rewardListener = rewardEventListener;
    }

    @Override // com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker.OnVisibilityChangeListener
    public void onVisibilityChanged(boolean z) {
        // Becoming visible, or i already being true, skips everything, including the callback
        // removal.
        if (!z && !this.rewardManager.i) {
            this.rewardManager.c.removeCallbacks(this.rewardManager.e);
            this.rewardManager.e = null;
            String clickUrl = this.creative.getClickUrl();
            String userId = this.userProfile.getUserId();
            Long userDeviceId = this.userProfile.getUserDeviceId();
            this.rewardManager.a(this.placementId, clickUrl, userId, userDeviceId, this.ad.getLandingReward(), this.ad.getId(), this.rewardListener);
        }
    }
}
