package com.eltetec.offerwall.ui.base;

import callbacks.Functions;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

import viewcompat.InsetsAppearance;
import viewcompat.WindowInsetsWrapper;
import viewcompat.ViewInsetsCompat;
import viewcompat.ViewCompatBase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import windowcompat.WindowSetup;

/**
 * Base activity that draws behind the system bars and pads the root view by their insets.
 */
public abstract class EltetecRootActivity extends AppCompatActivity {
    public static WindowInsetsWrapper handleWindowInsets(View view, WindowInsetsWrapper insets) {
        return applyPadding(view, insets);
    }

    public void setupEdgeToEdge(View rootView) {
        setLightStatusBar();
        updateSystemBarAppearance();
        applyInsetsListener(rootView);
    }

    private void setLightStatusBar() {
        WindowSetup.setDecorFitsSystemWindows(getWindow(), false);
    }

    private void applyInsetsListener(View rootView) {
        Functions listener = new Functions(26);
        WeakHashMap weakHashMap = ViewCompatBase.viewMap;
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootView, listener);
    }

    // Pads the view by the status bar top inset and the navigation bar bottom inset.
    private static WindowInsetsWrapper applyPadding(View view, WindowInsetsWrapper insets) {
        // Insets are consumed here, so child views never receive them and must not apply the same
        // padding again.
        view.setPadding(0, insets.impl.getInsets(1).top, 0, insets.impl.getInsets(2).bottom);

        return WindowInsetsWrapper.CONSUMED;
    }

    private void updateSystemBarAppearance() {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                // isNightMode returns true in day mode, so dark status bar icons are used on a
                // light theme.
                if (isNightMode()) {
                    InsetsAppearance.setLightStatusBars(insetsController);
                } else {
                    InsetsAppearance.clearLightStatusBars(insetsController);
                }
            }
            return;
        }

        // On API levels below 30 the same choice is made with the deprecated system UI visibility
        // flags.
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
        // True when the configuration is not night, despite the name.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES;
    }

}
