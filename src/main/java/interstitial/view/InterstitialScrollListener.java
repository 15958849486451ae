/*
 * Keeps the interstitial sheet's shared ad views in step with the page the pager settles on. On
 * each scroll state change it asks the PagerSnapHelper for the snapped child and stores that
 * child's position in the sheet's selectedPosition. Only when that position differs from the
 * stored one does it bind the matching NativeAd from the adapter's current list. The media view
 * comes from the snapped page, while the text, CTA, price, inquiry and link views come from the
 * sheet.
 */
package interstitial.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.presentation.interstitial.R;
import com.zenvitec.buzzad.benefit.presentation.interstitial.ScaleLinearLayoutManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzbenefit.BuzzCtaView;

/**
 * Rebinds the sheet's shared ad views whenever the snapped item changes.
 */
public final class InterstitialScrollListener extends RecyclerView.OnScrollListener {

    public final BuzzInterstitialBottomSheet sheet;

    public final PagerSnapHelper snapHelper;

    public final ScaleLinearLayoutManager layoutManager;

    /**
     * Its current list is indexed by the layout position of the snapped view, so list order and
     * layout positions must match.
     */
    public final InterstitialAdapter adapter;

    public InterstitialScrollListener(BuzzInterstitialBottomSheet sheet, PagerSnapHelper snapHelper, ScaleLinearLayoutManager layoutManager, InterstitialAdapter adapter) {
        this.sheet = sheet;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // This fires for every state transition, such as dragging, settling and idle, so a single
        // swipe may arrive here several times.
        super.onScrollStateChanged(recyclerView, newState);
        BuzzInterstitialBottomSheet buzzInterstitialBottomSheet = this.sheet;
        PagerSnapHelper snapHelper = this.snapHelper;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        View snapView = snapHelper.findSnapView(layoutManager);
        // A null snap view leaves selectedPosition and all bound views unchanged.
        if (snapView != null) {
            int previousPosition = buzzInterstitialBottomSheet.selectedPosition;
            int position = layoutManager.getPosition(snapView);
            // The stored position is overwritten on every callback, so repeat callbacks for the
            // same page skip the rebind. For example, swiping from page 0 to page 2 rebinds once
            // with item 2, and the later idle callback compares 2 with 2 and does nothing.
            buzzInterstitialBottomSheet.selectedPosition = position;
            if (previousPosition != position) {
                NativeAd nativeAd = this.adapter.getCurrentList().get(buzzInterstitialBottomSheet.selectedPosition);
                NativeAdViewInternal adView = (NativeAdViewInternal) snapView;
                BuzzMediaViewInternal mediaView = (BuzzMediaViewInternal) adView.findViewById(R.id.ad_media_view);
                // These views belong to the sheet layout, not the snapped page, so each page
                // change overwrites one shared set of views.
                TextView descriptionText = (TextView) buzzInterstitialBottomSheet.sheetLayout.findViewById(R.id.ad_description_text);
                TextView titleText = (TextView) buzzInterstitialBottomSheet.sheetLayout.findViewById(R.id.ad_title_text);
                ImageView iconImage = (ImageView) buzzInterstitialBottomSheet.sheetLayout.findViewById(R.id.ad_icon_image);
                ImageView inquiryButton = (ImageView) buzzInterstitialBottomSheet.sheetLayout.findViewById(R.id.interstitial_ad_inquiry_button);
                LinearLayout linkContainer = (LinearLayout) buzzInterstitialBottomSheet.sheetLayout.findViewById(R.id.linkViewContainer);
                BuzzCtaView ctaView = ((CtaViewFrame) buzzInterstitialBottomSheet.sheetLayout.findViewById(R.id.ctaViewFrame)).getCtaView();
                // The price views are looked up through the sheet itself rather than through
                // sheetLayout.
                ViewGroup cpsLayout = (ViewGroup) buzzInterstitialBottomSheet.findViewById(R.id.cpsLayout);
                TextView discountedPriceText = (TextView) buzzInterstitialBottomSheet.findViewById(R.id.discountedPriceText);
                TextView originalPriceText = (TextView) buzzInterstitialBottomSheet.findViewById(R.id.originalPriceText);
                TextView discountPercentageText = (TextView) buzzInterstitialBottomSheet.findViewById(R.id.discountPercentageText);
                TextView comparePriceButton = (TextView) buzzInterstitialBottomSheet.findViewById(R.id.comparePriceButton);
                TextView cpsDescription = (TextView) buzzInterstitialBottomSheet.findViewById(R.id.cpsDescription);
                // The builder is rooted at the snapped page and its media view, and the sheet's
                // CTA is attached before the ad type is checked, so both branches bind the same
                // CTA.
                NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(adView, mediaView).ctaView(ctaView);
                Ad ad = nativeAd.getAd();
                // Both branches set every visibility explicitly, because the shared views may
                // still reflect the previous page's ad type.
                if (ad.isCps()) {
                    titleText.setVisibility(View.GONE);
                    iconImage.setVisibility(View.GONE);
                    descriptionText.setVisibility(View.GONE);
                    cpsLayout.setVisibility(View.VISIBLE);
                    buzzInterstitialBottomSheet.bindPrice(ad, originalPriceText, discountedPriceText, discountPercentageText, comparePriceButton);
                    // Unlike the adapter, this branch also makes cpsDescription clickable; the
                    // compare-price button is filled but is not made clickable.
                    builder.addClickableView(originalPriceText).addClickableView(discountedPriceText).addClickableView(discountPercentageText).addClickableView(cpsDescription);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    iconImage.setVisibility(View.VISIBLE);
                    descriptionText.setVisibility(View.VISIBLE);
                    cpsLayout.setVisibility(View.GONE);
                    builder.descriptionTextView(descriptionText).titleTextView(titleText).iconImageView(iconImage);
                }
                builder.build().bind(nativeAd);
                // Captured for the inquiry lambda so the button opens the page for the ad now
                // selected; the listener set for an earlier page is replaced.
                String unitId = nativeAd.getUnitId();
                if (buzzInterstitialBottomSheet.config.isInquiryButtonEnabled()) {
                    inquiryButton.setOnClickListener(v -> BuzzBenefitInternal.INSTANCE.showInquiryPage(inquiryButton.getContext(), unitId));
                    inquiryButton.setVisibility(View.VISIBLE);
                } else {
                    inquiryButton.setVisibility(View.GONE);
                }
                buzzInterstitialBottomSheet.setupFeedAd(linkContainer, nativeAd);
                // Redraws the sheet layout once all the shared views are rebound.
                buzzInterstitialBottomSheet.sheetLayout.invalidate();
            }
        }
    }

}
