/*
 * Setting it makes the view clickable, so a tap there is consumed by the empty onClick and goes no
 * further.
 */
package listeners;

import android.view.View;

/**
 * Takes the taps on the interstitial dialog's background, so that they reach nothing below it.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
