/*
 * Callbacks that receive the Activity when it is paused or resumed.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityPauseResumeListener {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
