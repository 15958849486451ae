package interstitial.view;

import android.view.View;

import androidx.recyclerview.widget.y0_2;

/**
 * Holds an item view with no extra state.
 */
public final class InterstitialAdViewHolder extends y0_2 {
    public InterstitialAdViewHolder(View itemView) {
        super(itemView);
    }
}
