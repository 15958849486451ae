/*
 * Shows a reservation status dialog in one of three modes chosen by option.dlgType: an animated
 * progress screen, a success summary, or a failure notice. Callers fill the public option fields
 * before the dialog is first shown, because onCreate builds the content from them once through
 * initDialog. In progress mode, a Timer flips the loading image every 750 ms on the UI thread
 * until onStop cancels it. The success and fail buttons hide the dialog and then notify
 * option.listener.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FacDialog extends Dialog {
    private Context context;
    /**
     * Fraction of the screen width given to the dialog content.
     */
    private static final float DIALOG_WIDTH = 0.9f;
    private static final long PROGRESS_DELAY = 750l;    // 750 milli sec

    private DialogFacRsvBinding binding;

    public Option option;
    private Timer timer;

    public FacDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.option = new Option(context);
    }

    private int[] getScreenSize() {
        int[] arrScreenSize = new int[2];

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        arrScreenSize[0] = dm.widthPixels; // 가로
        arrScreenSize[1] = dm.heightPixels;// 세로

        return arrScreenSize;
    }

    private void initDialog() {
        // 화면 크기의 90% 고정
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fac_rsv, null, false);
        setContentView(binding.getRoot());
        // For a screen 1080 px wide, the content is 1080 × 0.9 = 972 px wide, and its height
        // follows its content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(getScreenSize()[0] * DIALOG_WIDTH), FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.facDialogCont.setLayoutParams(params);

        // Each branch shows one included layout and hides the other two.
        if (option.dlgType == Type.PROGRESS) {
            binding.incRsvProgress.getRoot().setVisibility(View.VISIBLE);
            binding.incRsvSuccess.getRoot().setVisibility(View.GONE);
            binding.incRsvFail.getRoot().setVisibility(View.GONE);

            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 예약 진행중 이미지
            binding.incRsvProgress.rsvProgressImg.setImageResource(R.drawable.img_loading_ep_01);
            // The tag records which loading frame is on screen, so the timer task can tell which
            // frame to show next.
            binding.incRsvProgress.rsvProgressImg.setTag(R.drawable.img_loading_ep_01);
            // onStop cancels the timer and also sets it to null, so a fresh Timer is created here
            // instead of reusing a cancelled one, which would reject new tasks.
            if (timer == null) {
                timer = new Timer();
            }

            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // The task runs on the Timer's background thread, so the image change is
                    // posted to the UI thread; if the context is not an Activity, the frame never
                    // changes.
                    if(context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int changeImg = R.drawable.img_loading_ep_01;
                                // Alternates frames: a tag of frame 01 switches to 02, and any
                                // other tag switches back to 01, so the image cycles 01, 02, 01
                                // every 750 ms.
                                if ((int) binding.incRsvProgress.rsvProgressImg.getTag() == R.drawable.img_loading_ep_01) {
                                    changeImg = R.drawable.img_loading_ep_02;
                                    binding.incRsvProgress.rsvProgressImg.setImageResource(changeImg);
                                } else {
                                    binding.incRsvProgress.rsvProgressImg.setImageResource(changeImg);
                                }

                                binding.incRsvProgress.rsvProgressImg.setTag(changeImg);
                            }
                        });
                    }
                }
            }, PROGRESS_DELAY, PROGRESS_DELAY);

        } else if (option.dlgType == Type.SUCCESS) {
            binding.incRsvProgress.getRoot().setVisibility(View.GONE);
            binding.incRsvSuccess.getRoot().setVisibility(View.VISIBLE);
            binding.incRsvFail.getRoot().setVisibility(View.GONE);

            binding.incRsvSuccess.facRsvTime.setText(option.time);
            // An empty comeBefore uses the fixed message. Otherwise, a time containing a tilde,
            // such as a range, picks the minutes-before wording, and any other time picks the
            // arrival-for-entry wording, each formatted with comeBefore.
            if (TextUtils.isEmpty(option.comeBefore)) {
                binding.incRsvSuccess.facRsvComeBefore.setText(R.string.fac_rsv_success_come_before);
            } else {
                if (option.time.contains("~")) {
                    binding.incRsvSuccess.facRsvComeBefore.setText(StringUtils.getFormatString(context, R.string.fac_rsv_success_come_before_min, option.comeBefore));
                } else {
                    binding.incRsvSuccess.facRsvComeBefore.setText(StringUtils.getFormatString(context, R.string.fac_rsv_success_come_for_enter, option.comeBefore));
                }
            }
            binding.incRsvSuccess.facRsvName.setText(option.facName);
            binding.incRsvSuccess.facRsvAge.setText(option.ageSet);
            // 체험시설 제한 조건
            if (TextUtils.isEmpty(option.limit)) {
                binding.incRsvSuccess.facRsvLimit.setVisibility(View.INVISIBLE);
                binding.incRsvSuccess.facRsvLimitIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.incRsvSuccess.facRsvLimit.setVisibility(View.VISIBLE);
                binding.incRsvSuccess.facRsvLimitIcon.setVisibility(View.VISIBLE);
                binding.incRsvSuccess.facRsvLimit.setText(option.limit);
            }

            binding.incRsvSuccess.btOneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is hidden before the listener runs, so the listener sees it
                    // already off screen.
                    hide();
                    if (option.listener != null) {
                        option.listener.onDialogBtnClick();
                    }
                }
            });
        } else if (option.dlgType == Type.FAIL) {
            binding.incRsvProgress.getRoot().setVisibility(View.GONE);
            binding.incRsvSuccess.getRoot().setVisibility(View.GONE);
            binding.incRsvFail.getRoot().setVisibility(View.VISIBLE);

            binding.incRsvFail.btOneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                    if (option.listener != null) {
                        option.listener.onDialogBtnClick();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initDialog calls setContentView, since window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Fresh LayoutParams replace the window attributes and dim what lies behind the dialog by
        // 0.9.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.90f;
        getWindow().setAttributes(lp);

        // Touches outside never close the dialog; whether back cancels it depends on the
        // cancelable value passed to the constructor.
        setCanceledOnTouchOutside(false);

        initDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops the frame animation so no task keeps posting to the UI after the dialog stops.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public enum Type {
        PROGRESS,   // 진행중
        SUCCESS,    // 성공
        FAIL        // 실패
    }

    public interface OnDialogClickListener {
        void onDialogBtnClick();
    }

    /**
     * An inner class tied to its dialog. Its constructor starts every text empty, the button text
     * at the confirm string, the type at PROGRESS, and the listener at null.
     */
    public class Option {
        public Type dlgType;
        public String time;
        public String comeBefore;
        public String facName;
        public String ageSet;
        public String limit;
        public String oneBtnText;
        public OnDialogClickListener listener;

        public Option(Context context) {
            time = "";
            comeBefore = "";
            facName = "";
            ageSet = "";
            limit = "";
            oneBtnText = context.getString(R.string.dialog_nor_button_confirm);
            dlgType = Type.PROGRESS;
            listener = null;
        }
    }
}
