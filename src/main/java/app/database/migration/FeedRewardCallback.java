/*
 * The reward manager calls this with the reward that is still available, and the amount is
 * formatted into the navigation title resource and set on the given text view. Kind does not
 * change what is shown.
 */
package app.database.migration;

import android.content.Context;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.BaseRewardManagerCallback;
import com.zenvitec.buzzad.benefit.presentation.interstitial.R;

/**
 * Shows the feed's base reward that the user can still get in an interstitial's link to the
 * benefit hub (kind 15: the dialog, kind 16: the bottom sheet).
 */
public final class FeedRewardCallback implements BaseRewardManagerCallback {
    private final Context context;
    private final TextView titleView;

    public FeedRewardCallback(int kind, Context context, TextView titleView) {
        this.context = context;
        this.titleView = titleView;
    }

    @Override
    public void invoke(int availableReward) {
        // The amount fills the resource's format argument, so an available reward of 30 shows the
        // title formatted with 30.
        titleView.setText(context.getString(R.string.buzz_interstitial_navigation_title_reward, availableReward));
    }
}
