/*
 * Base activity that lets content draw behind the system bars and pads a given root view so that
 * it stays clear of them. setupEdgeToEdge runs three steps in order: it turns off decor fitting of
 * system windows, sets the status bar appearance from the uiMode night bits, and installs an
 * insets listener on the root view.
 */
package com.eltetec.offerwall.ui.base;


import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;


import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class EltetecRootActivity extends AppCompatActivity {
    public static WindowInsetsCompat handleWindowInsets(View view, WindowInsetsCompat insets) {
        return applyPadding(view, insets);
    }

    public void setupEdgeToEdge(View rootView) {
        setLightStatusBar();
        updateSystemBarAppearance();
        applyInsetsListener(rootView);
    }

    public void setLightStatusBar() {
        // Only stops the window from fitting system windows, which lets the layout extend under
        // the bars. The inset padding applied later keeps the content visible.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    private void applyInsetsListener(View rootView) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, EltetecRootActivity::handleWindowInsets);
    }

    // Pads the view by the status bar top inset and the navigation bar bottom inset.
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets) {
        view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);

        // Returning CONSUMED stops the insets from reaching child views, so only this view is
        // padded. Its left and right padding are reset to zero.
        return WindowInsetsCompat.CONSUMED;
    }

    private void updateSystemBarAppearance() {
        // API 30 and later use WindowInsetsController; older versions toggle the light status bar
        // flag in the decor view's system UI flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                if (isNightMode()) {
                    // With both value and mask set to the flag, light status bars are switched on;
                    // value 0 with the same mask clears only that bit and leaves other appearance
                    // bits unchanged.
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }
            return;
        }

        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();

        if (isNightMode()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        decorView.setSystemUiVisibility(flags);
    }

    private boolean isNightMode() {
        // True when the night bits of uiMode are anything other than night-yes, such as night-no
        // or undefined; the light status bar appearance is then requested.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES;
    }

}
