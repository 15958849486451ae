/*
 * Every click, from any view, finishes the activity given at construction, and the kind passed in
 * does not change that behaviour.
 */
package app.animation;

import android.app.Activity;
import android.view.View;

/**
 * Closes a screen when the area around its content is tapped (kind 1: the interstitial bottom
 * sheet's background).
 */
public final class DismissClickListener implements View.OnClickListener {
    private final Activity activity;

    public DismissClickListener(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
