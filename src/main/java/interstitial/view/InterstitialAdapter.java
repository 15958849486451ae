/*
 * Binds each interstitial NativeAd to a pager page inflated from the pager item layout, and
 * NativeAdDiffCallback decides how list updates are diffed. In portrait a page binds its own
 * title, icon, description, CTA, price block, inquiry button and feed link container; in landscape
 * it binds only its media view. Sheet-level copies of these views are rebound separately by
 * InterstitialScrollListener when the snapped page changes.
 */
package interstitial.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.presentation.interstitial.R;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzad.benefit.utils.DeviceUtils;
import com.zenvitec.buzzbenefit.BuzzCtaView;

/**
 * Pager adapter for interstitial ads; in landscape only the media view is bound.
 */
public final class InterstitialAdapter extends ListAdapter<NativeAd, RecyclerView.ViewHolder> {

    /**
     * Shared with InterstitialScrollListener; it supplies the resources, config, bindPrice and
     * setupFeedAd used on every bind.
     */
    public final BuzzInterstitialBottomSheet sheet;

    public InterstitialAdapter(BuzzInterstitialBottomSheet buzzInterstitialBottomSheet, NativeAdDiffCallback nativeAdDiffCallback) {
        super(nativeAdDiffCallback);
        this.sheet = buzzInterstitialBottomSheet;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NativeAd nativeAd = getItem(position);
        // The inflated item root must be a NativeAdViewInternal; any other root makes this cast
        // throw ClassCastException.
        NativeAdViewInternal nativeAdViewInternal = (NativeAdViewInternal) holder.itemView;
        BuzzInterstitialBottomSheet buzzInterstitialBottomSheet = this.sheet;
        // Orientation is read from the sheet's resources at bind time rather than cached, so each
        // bind follows the current orientation.
        if (DeviceUtils.isScreenOrientationPortrait(buzzInterstitialBottomSheet.getResources())) {
            BuzzMediaViewInternal mediaView = (BuzzMediaViewInternal) nativeAdViewInternal.findViewById(R.id.ad_media_view);
            TextView descriptionText = (TextView) nativeAdViewInternal.findViewById(R.id.ad_description_text);
            BuzzCtaView ctaView = ((CtaViewFrame) nativeAdViewInternal.findViewById(R.id.ctaViewFrame)).getCtaView();
            ImageView inquiryButton = (ImageView) nativeAdViewInternal.findViewById(R.id.interstitial_ad_inquiry_button);
            LinearLayout linkContainer = (LinearLayout) nativeAdViewInternal.findViewById(R.id.linkViewContainer);
            TextView titleText = (TextView) nativeAdViewInternal.findViewById(R.id.ad_title_text);
            ImageView iconImage = (ImageView) nativeAdViewInternal.findViewById(R.id.ad_icon_image);
            ViewGroup cpsLayout = (ViewGroup) nativeAdViewInternal.findViewById(R.id.cpsLayout);
            TextView discountedPriceText = (TextView) nativeAdViewInternal.findViewById(R.id.discountedPriceText);
            TextView originalPriceText = (TextView) nativeAdViewInternal.findViewById(R.id.originalPriceText);
            TextView discountPercentageText = (TextView) nativeAdViewInternal.findViewById(R.id.discountPercentageText);
            TextView comparePriceButton = (TextView) nativeAdViewInternal.findViewById(R.id.comparePriceButton);
            NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(nativeAdViewInternal, mediaView);
            Ad ad = nativeAd.getAd();
            // Visibility is set in both branches because holders are recycled. Without this, a
            // page last used for a CPS ad would keep its title, icon and description hidden when
            // rebound to a regular ad, and the reverse.
            if (ad.isCps()) {
                iconImage.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                cpsLayout.setVisibility(View.VISIBLE);
                // The three price texts become clickable views of the ad; the compare-price button
                // is filled by bindPrice but is not registered as clickable.
                buzzInterstitialBottomSheet.bindPrice(ad, originalPriceText, discountedPriceText, discountPercentageText, comparePriceButton);
                builder.ctaView(ctaView).addClickableView(originalPriceText).addClickableView(discountedPriceText).addClickableView(discountPercentageText);
            } else {
                iconImage.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.VISIBLE);
                cpsLayout.setVisibility(View.GONE);
                builder.titleTextView(titleText).descriptionTextView(descriptionText).iconImageView(iconImage).ctaView(ctaView);
            }
            builder.build().bind(nativeAd);
            // The lambda captures the unit id, so each page's inquiry button opens the inquiry
            // page for its own ad's unit. Rebinding replaces the previous listener.
            String unitId = nativeAd.getUnitId();
            if (buzzInterstitialBottomSheet.config.isInquiryButtonEnabled()) {
                inquiryButton.setOnClickListener(v -> BuzzBenefitInternal.INSTANCE.showInquiryPage(inquiryButton.getContext(), unitId));
                inquiryButton.setVisibility(View.VISIBLE);
            } else {
                inquiryButton.setVisibility(View.GONE);
            }
            // This runs for CPS and regular ads alike, after the ad itself is bound.
            buzzInterstitialBottomSheet.setupFeedAd(linkContainer, nativeAd);
        } else {
            // Landscape pages bind only the media view, so no title, CTA, price or inquiry views
            // on the page are touched.
            BuzzMediaViewInternal mediaView = (BuzzMediaViewInternal) nativeAdViewInternal.findViewById(R.id.ad_media_view);
            new NativeAdViewBinder.Builder(nativeAdViewInternal, mediaView).build().bind(nativeAd);
        }
        // Requests a redraw of the page after the visibility changes and binding above.
        nativeAdViewInternal.invalidate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout params resolve against it.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.buzz_interstitial_view_interstitial_ad_pager_item, parent, false);
        return new InterstitialAdViewHolder(viewInflate);
    }

}
