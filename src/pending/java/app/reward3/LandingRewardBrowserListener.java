/*
 * Reacts to browser events for a native ad's landing page. Depending on the event, it calls
 * LandingRewardManager.b or reports a failure to the optional RewardEventListener. The landing
 * event's reward is read once at construction. pageLoaded is set by onPageLoaded and gates both
 * the error report and the deep-link path. Most handlers first call LandingRewardManager.a with
 * this listener before acting on the event.
 */
package app.reward3;

import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.core.models.Reward;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus;
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class LandingRewardBrowserListener extends BuzzAdBrowser.OnBrowserEventListener {
    public final NativeAd nativeAd;
    public final LandingRewardManager rewardManager;
    public final RewardEventListener rewardListener;
    public final Reward landingReward;
    public boolean pageLoaded = false;

    public LandingRewardBrowserListener(LandingRewardManager landingRewardManager, NativeAd nativeAd, RewardEventListener rewardEventListener) {
        this.rewardManager = landingRewardManager;
        this.nativeAd = nativeAd;
        this.rewardListener = rewardEventListener;
        Event event = nativeAd.getAd().getEvent(Event.Type.LANDING);
        // With no landing event, landingReward stays null, and onLanding and onBrowserClosed then
        // report nothing.
        this.landingReward = event == null ? null : event.getReward();
    }

    @Override // com.zenvitec.buzzad.browser.BuzzAdBrowser.OnBrowserEventListener
    public void onPageLoaded(String str) {
        pageLoaded = true;
    }

    @Override // com.zenvitec.buzzad.browser.BuzzAdBrowser.OnBrowserEventListener
    public void onPageLoadError() {
        // Errors after a page has loaded are ignored. Before that, a missing network type reports
        // NETWORK_ERROR and any other case reports UNKNOWN.
        if (!pageLoaded) {
            LandingRewardManager.a(rewardManager, this);
            if (rewardListener != null) {
                rewardListener.onFailure(new NetworkStatus(rewardManager.a).getNetworkType() == null ?
                        BuzzRewardResult.NETWORK_ERROR : BuzzRewardResult.UNKNOWN);
            }
        }
    }

    @Override
    public void onLanding() {
        LandingRewardManager.a(rewardManager, this);
        if (landingReward != null) {
            if (!landingReward.isRewarded()) {
                LandingRewardManager.b(rewardManager, nativeAd, rewardListener);
            } else if (rewardListener != null) {
                rewardListener.onFailure(BuzzRewardResult.ALREADY_PARTICIPATED);
            }
        }
    }

    @Override
    public void onDeepLinkOpened() {
        // A deep link counts only after the page has loaded; it then calls LandingRewardManager.b
        // without the isRewarded check that onLanding makes.
        if (pageLoaded) {
            LandingRewardManager.a(rewardManager, this);
            LandingRewardManager.b(rewardManager, nativeAd, rewardListener);
        }
    }

    @Override
    public void onBrowserClosed() {
        LandingRewardManager.a(rewardManager, this);
        // Closing while the reward is still unrewarded reports TOO_SHORT_TO_PARTICIPATE; closing
        // after it was rewarded reports nothing.
        if (landingReward != null && !landingReward.isRewarded()) {
            if (rewardListener != null) {
                rewardListener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
            }
        }
    }
}
