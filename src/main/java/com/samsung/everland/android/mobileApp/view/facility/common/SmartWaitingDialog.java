/*
 * Shows one of three panels from dialog_fac_rsv_smartwaiting, picked by option.dlgType when the
 * dialog is created. Callers fill in the public option before the first show, and onCreate sets up
 * the dimmed, untitled window and then calls initDialog to bind that panel. The progress panel
 * animates through a Timer that flips two frames, and onStop cancels it. The success and failure
 * buttons only forward taps to option.listener and never dismiss the dialog themselves. mssNo is
 * fixed at construction and exposed through getMssNo.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingBinding;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Smart waiting (and disabled waiting) result dialog with the same three panels as FacDialog:
 * progress, success with two buttons, failure. option must be filled in before the first show.
 */
public class SmartWaitingDialog extends Dialog {
    /**
     * Fraction of the screen width given to the content; a 1080 px wide screen gives 972 px.
     */
    private static final float DIALOG_WIDTH = 0.9f;
    /**
     * Milliseconds between frame flips, used both as the first delay and as the period.
     */
    private static final long PROGRESS_DELAY = 750l;

    private final Context context;
    /** The waiting's process code the server answered with, kept with the dialog that shows it. */
    private final String mssNo;
    private DialogFacRsvSmartwaitingBinding binding;
    /**
     * Exists only while the progress panel animates.
     */
    private Timer timer;

    /**
     * Read once in initDialog, so changes made after the dialog is first created do not show.
     */
    public Option option;

    public SmartWaitingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener, String mssNo) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.mssNo = mssNo;
        this.option = new Option();
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fac_rsv_smartwaiting, null, false);
        setContentView(binding.getRoot());
        // The height still wraps the content; only the width is fixed.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * DIALOG_WIDTH);
        binding.facDialogCont.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Exactly one panel is visible, the one matching dlgType.
        binding.incSwRsvProgress.getRoot().setVisibility(option.dlgType == Type.PROGRESS ? View.VISIBLE : View.GONE);
        binding.incSwRsvSuccess.getRoot().setVisibility(option.dlgType == Type.SUCCESS ? View.VISIBLE : View.GONE);
        binding.incSwRsvFail.getRoot().setVisibility(option.dlgType == Type.FAIL ? View.VISIBLE : View.GONE);

        if (option.dlgType == Type.PROGRESS) {
            // A transparent window lets the loading image float over the dim with no dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.incSwRsvProgress.SWrsvProgressImg.setImageResource(R.drawable.img_loading_ep_01);
            // The tag records which drawable is showing, because the ImageView cannot report its
            // resource id; the timer task reads it to pick the other frame.
            binding.incSwRsvProgress.SWrsvProgressImg.setTag(R.drawable.img_loading_ep_01);
            if (timer == null) {
                timer = new Timer();
            }
            // Two frames alternate every 750 ms, as in FacDialog.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Frames change only when the context is an Activity; with any other context
                    // the first frame stays.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(() -> {
                            int shown = (int) binding.incSwRsvProgress.SWrsvProgressImg.getTag();
                            int next = shown == R.drawable.img_loading_ep_01 ? R.drawable.img_loading_ep_02 : R.drawable.img_loading_ep_01;
                            binding.incSwRsvProgress.SWrsvProgressImg.setImageResource(next);
                            binding.incSwRsvProgress.SWrsvProgressImg.setTag(next);
                        });
                    }
                }
            }, PROGRESS_DELAY, PROGRESS_DELAY);
        } else if (option.dlgType == Type.SUCCESS) {
            binding.incSwRsvSuccess.facSwRsvComeBefore.setText(option.time);
            binding.incSwRsvSuccess.facSwRsvName.setText(option.facName);
            binding.incSwRsvSuccess.facSwRsvAge.setText(option.ageSet);
            // INVISIBLE rather than GONE keeps the limit row's space when there is no limit text.
            int limitVisibility = TextUtils.isEmpty(option.limit) ? View.INVISIBLE : View.VISIBLE;
            binding.incSwRsvSuccess.facSwRsvLimit.setVisibility(limitVisibility);
            binding.incSwRsvSuccess.facSwRsvLimitIcon.setVisibility(limitVisibility);
            binding.incSwRsvSuccess.facSwRsvLimit.setText(option.limit);
            // Left maps to onDialogBtnClick and right to onDialogRightBtnClick; with no listener
            // the taps do nothing.
            binding.incSwRsvSuccess.smartWaitingDlgLeftButton.setOnClickListener(v -> {
                if (option.listener != null) {
                    option.listener.onDialogBtnClick();
                }
            });
            binding.incSwRsvSuccess.smartWaitingDlgRightButton.setOnClickListener(v -> {
                if (option.listener != null) {
                    option.listener.onDialogRightBtnClick();
                }
            });
        } else if (option.dlgType == Type.FAIL) {
            // The failure panel's single button uses the same callback as the success panel's left
            // button.
            binding.incSwRsvFail.btOneButton.setOnClickListener(v -> {
                if (option.listener != null) {
                    option.listener.onDialogBtnClick();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which initDialog calls, or the title feature can no
        // longer be removed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The new LayoutParams replace the window's attributes, dimming the screen behind at 0.9.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.90f;
        getWindow().setAttributes(lp);
        // Outside touches never close the dialog; back closes it only if it was built as
        // cancelable.
        setCanceledOnTouchOutside(false);
        initDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelled and cleared, so the scheduled task stops flipping frames once the dialog is no
        // longer visible.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public String getMssNo() {
        return mssNo;
    }

    public enum Type {
        PROGRESS,
        SUCCESS,
        FAIL
    }

    public interface OnDialogClickListener {
        void onDialogBtnClick();

        void onDialogRightBtnClick();
    }

    /**
     * An inner class, so an Option exists only through a dialog; the defaults give an empty
     * progress dialog.
     */
    public class Option {
        public Type dlgType = Type.PROGRESS;
        public String time = "";
        public String facName = "";
        public String ageSet = "";
        public String limit = "";
        public OnDialogClickListener listener;
    }
}
