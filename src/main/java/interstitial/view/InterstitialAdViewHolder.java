/*
 * Bare holder for an inflated interstitial pager page; it adds no state.
 */
package interstitial.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InterstitialAdViewHolder extends RecyclerView.ViewHolder {
    public InterstitialAdViewHolder(View itemView) {
        super(itemView);
    }
}
