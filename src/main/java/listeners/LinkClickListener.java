/*
 * Opens the hub from the interstitial only when the dialog has a navigator. The click is tracked
 * first, as an interstitial click with the feed-entry name. Then the navigator's entry point is
 * set to the interstitial type with the dialog's unitId, and last the hub opens with a config
 * built from defaults, so the entry point is in place before the open.
 */
package listeners;

import android.view.View;

import com.zenvitec.buzzad.benefit.presentation.interstitial.bi.BuzzInterstitialEventTracker;
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig;

/**
 * The interstitial dialog's link to the benefit hub: opens the hub through the dialog's navigator,
 * entered from this interstitial.
 */
public final class LinkClickListener implements View.OnClickListener {
    private final BuzzInterstitialDialog dialog;

    public LinkClickListener(BuzzInterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BuzzAdNavigator navigator = dialog.buzzAdNavigator;
        // With no navigator the tap does nothing at all, not even the tracking event.
        if (navigator != null) {
            dialog.eventTracker.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_CLICK, BuzzInterstitialEventTracker.EventName.FEED_ENTRY);
            navigator.setEntryPoint(new EntryPoint(EntryPoint.Type.INTERSTITIAL, dialog.unitId));
            navigator.open(view.getContext(), new BuzzBenefitHubConfig.Builder().build());
        }
    }
}
