/*
 * Handles a tap on the interstitial's feed entry: when a navigator is present, it logs the click
 * through the sheet's event tracker, tags the navigator with an interstitial entry point for this
 * ad's unit, and opens the benefit hub with a default config.
 */
package interstitial.view;

import android.view.View;

import com.zenvitec.buzzad.benefit.presentation.interstitial.bi.BuzzInterstitialEventTracker;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig;

/**
 * Opens the benefit hub from the interstitial, tracking the feed entry click.
 */
public final class FeedEntryClickListener implements View.OnClickListener {

    public final BuzzInterstitialBottomSheet sheet;

    /**
     * May be null; onClick then ignores the tap entirely, with no tracking either.
     */
    public final BuzzAdNavigator navigator;

    public final NativeAd ad;

    public FeedEntryClickListener(BuzzInterstitialBottomSheet buzzInterstitialBottomSheet, BuzzAdNavigator buzzAdNavigator, NativeAd nativeAd) {
        this.sheet = buzzInterstitialBottomSheet;
        this.navigator = buzzAdNavigator;
        this.ad = nativeAd;
    }

    @Override
    public void onClick(View view) {
        BuzzAdNavigator buzzAdNavigator = this.navigator;
        if (buzzAdNavigator != null) {
            this.sheet.eventTracker.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_CLICK, BuzzInterstitialEventTracker.EventName.FEED_ENTRY);
            // The entry point is set on the navigator before open is called, and carries the
            // interstitial type and the ad's unit id.
            buzzAdNavigator.setEntryPoint(new EntryPoint(EntryPoint.Type.INTERSTITIAL, this.ad.getUnitId()));
            BuzzBenefitHubConfig config = new BuzzBenefitHubConfig.Builder().build();
            buzzAdNavigator.open(view.getContext(), config);
        }
    }

}
