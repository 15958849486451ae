/*
 * Watches window focus for the ad view using the manager fields k, j, i, c, d and e. Losing focus
 * sets k and calls the manager's a with the same arguments that VisibilityChangeRewardListener
 * passes. Regaining focus after k was set checks whether currentTimeMillis minus j is under 1000.
 * If so, it removes the pending d callback and reports TOO_SHORT_TO_PARTICIPATE. In both cases it
 * then calls the manager's b and resets j and i.
 */
package app.reward3;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class WindowFocusRewardListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final Ad ad;
    public final Creative creative;
    public final String placementId;
    public final RewardEventListener rewardListener;
    public final NativeAdRewardManager rewardManager;
    public final UserProfileInternal userProfile;
    public final View view;

    public WindowFocusRewardListener(NativeAdRewardManager NativeAdRewardManager, RewardEventListener rewardEventListener, View view, String str, String str2, Creative creative, UserProfileInternal userProfileInternal, Ad ad) {
        this.rewardManager = NativeAdRewardManager;
        this.rewardListener = rewardEventListener;
        this.view = view;
        this.placementId = str2;
        this.creative = creative;
        this.userProfile = userProfileInternal;
        this.ad = ad;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean z) {
        // Gaining focus while k is false does nothing; losing focus always repeats the call, even
        // when k is already true.
        if (!(z && this.rewardManager.k)) {
            if (!z) {
                this.rewardManager.k = true;
                this.rewardManager.c.removeCallbacks(this.rewardManager.e);
                this.rewardManager.e = null;
                String clickUrl = this.creative.getClickUrl();
                String userId = this.userProfile.getUserId();
                Long userDeviceId = this.userProfile.getUserDeviceId();
                this.rewardManager.a(this.placementId, clickUrl, userId, userDeviceId, this.ad.getLandingReward(), this.ad.getId(), this.rewardListener);
                return;
            }
            return;
        }
        // For example, a j of 5000 and a time of 5600 give 600, under 1000, so the failure is
        // reported; at 6200 the gap is 1200 and only the reset below runs. A j of 0 gives a very
        // large gap.
        if (System.currentTimeMillis() - this.rewardManager.j < 1000) {
            this.rewardManager.c.removeCallbacks(this.rewardManager.d);
            this.rewardManager.d = null;
            RewardEventListener rewardEventListener = this.rewardListener;
            if (rewardEventListener != null) {
                rewardEventListener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
            }
        }
        this.rewardManager.b();
        this.rewardManager.j = 0;
        this.rewardManager.i = false;
    }
}
