package interstitial.view;

import androidx.recyclerview.widget.DiffUtil;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

/**
 * Ads have the same contents when their ids match; items are the same only when identical.
 */
public final class NativeAdDiffCallback extends DiffUtil.ItemCallback<NativeAd> {
    @Override
    public boolean areContentsTheSame(NativeAd oldItem, NativeAd newItem) {
        NativeAd oldItem2 = (NativeAd) oldItem;
        NativeAd newItem2 = (NativeAd) newItem;
        // Ids are compared with ==. Contents count as equal when the ids match, even if other
        // fields differ.
        return oldItem2.getAd().getId() == newItem2.getAd().getId();
    }

    @Override
    public boolean areItemsTheSame(NativeAd oldItem, NativeAd newItem) {
        NativeAd oldItem2 = (NativeAd) oldItem;
        NativeAd newItem2 = (NativeAd) newItem;
        // Reference identity: only the same NativeAd object counts as the same item.
        return oldItem2 == newItem2;
    }
}
