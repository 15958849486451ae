/*
 * A full-screen, non-cancelable waiting dialog that exists at most once at a time, through a
 * static instance. The static run and runNoProgress methods create and show it, or return the
 * instance already there. stop clears the instance and dismisses the dialog, and isRun reports
 * whether it is on screen. The back key reaches only a listener that callers add, and it never
 * closes the dialog.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.samsung.everland.android.mobileApp.R;

public class Progress extends Dialog {
    public interface OnBackKeyPressed {
        void onBackKeyPressed();
    }

    /**
     * The single live dialog. It is non-null from creation until stop.
     */
    private static Progress self;
    private OnBackKeyPressed backKeyListener;
    private boolean isTrans;
    private ProgressBar prgBar;
    private boolean showPrgBar;

    private Context context;

    /**
     * Private, so instances come only from run and runNoProgress.
     */
    private Progress(Context context, int pStyle) {
        super(context, pStyle);
        this.context = context;

        showPrgBar = true;
        isTrans = false;
    }

    private void hideProgress() {
        super.dismiss();
    }

    public static boolean isRun() {
        try {
            if (self != null) {
                if (self.isShowing()) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static Progress run(Context context) {
        try {
            // A second call returns the existing dialog and does not show it again. If the
            // constructor throws, self stays null and null is returned.
            if (self != null) {
                return self;
            }

            self = new Progress(context, R.style.Progress);
            self.showProgress();
        } catch (Exception e) {
        }
        return self;
    }

    public static Progress runNoProgress(Context context) {
        try {
            if (self != null) {
                return self;
            }

            self = new Progress(context, R.style.Progress);
            // Set before showing, because onCreate reads it during the first show.
            self.showPrgBar = false;
            self.showProgress();
        } catch (Exception e) {
        }

        return self;
    }

    private void showProgress() {
        super.show();
    }

    public static void stop() {
        try {
            if (self == null) {
                return;
            }

            // self is cleared before dismissing, so a later run creates a new dialog even if
            // dismiss throws.
            Progress dialog = self;
            self = null;
            dialog.hideProgress();
        } catch (Exception e) {
        }
    }

    public void addBackKeyPressed(OnBackKeyPressed pListener) {
        // The listener goes to the current instance, which may be a different object from this
        // one, and is dropped when none exists.
        if (self != null) {
            self.backKeyListener = pListener;
        }
    }

    @Override
    public void onBackPressed() {
        if (backKeyListener != null) {
            backKeyListener.onBackKeyPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background, so only the layout's content is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        if (isTrans) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            showPrgBar = false;
        }

        // Touches outside and the back key cannot cancel the dialog, so stop is the way to close
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.progress);

        if (!showPrgBar) {
            ProgressBar prgBar = (ProgressBar) findViewById(R.id.prgBar);
            prgBar.setVisibility(View.GONE);
        }
    }
}
