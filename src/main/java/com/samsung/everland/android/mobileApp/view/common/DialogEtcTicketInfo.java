/*
 * Shows one "etc" ticket from dialogOpt.listItem as a two-sided card: a front with name, dates, QR
 * code and used stamp, and a back with the ticket number and guide text. The caller must set
 * dialogOpt.listItem before show(). onCreate sets up the window, then runs initDialog to build the
 * layout and animations, then initData to fill the views. Taps on the faces start the flip
 * animator sets. The close button sets action to 2 and plays a slide-down, whose listener
 * dismisses the dialog. The static self lets forceClose dismiss the most recently filled instance
 * from anywhere.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.WriterException;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketBinding;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.QrCode;
import com.samsung.everland.android.mobileApp.util.StringUtils;

import java.text.DecimalFormat;

public class DialogEtcTicketInfo extends DialogEtcTicket {

    /**
     * Read in onCreate and initData; if listItem is still null when the dialog is created, the
     * dialog closes itself at once.
     */
    public DialogEtcTicket.Option dialogOpt;

    /**
     * Fraction of the screen width given to the ticket container; on a 1080 px wide screen it gets
     * 972 px.
     */
    private final static float DIALOG_WIDTH = 0.9f;
    private Context context;
    private static final String TAG = "DialogEtcTicketInfo";

    private DialogEtcTicketBinding binding;
    private boolean isFront = false;
    /**
     * Picks what animationListener does when an animation ends: 1 (set here and while opening)
     * only clears the animation, 2 (set by onBtnCloseClick) also closes the dialog.
     */
    private int action;
    /**
     * Holds one instance only. initData sets it, and close and forceClose clear it, so a later
     * dialog replaces an earlier one here.
     */
    private static DialogEtcTicketInfo self;

    /**
     * Built by createFlipAnimation from four loaded animators. flipForward turns the card to the
     * back and flipBackward turns it to the front.
     */
    private AnimatorSet flipForward, flipBackward;
    private IetcTicketClickListener onEtcTicketClickListener;


    EtcTicket etcTicket;

    /**
     * The listener is called only after the employee-use confirmation for a Q-pass ticket is
     * accepted.
     */
    public DialogEtcTicketInfo(Context context, IetcTicketClickListener listener) {
        super(context);
        this.context = context;
        action = 1;
        dialogOpt = new DialogEtcTicket.Option();
        this.onEtcTicketClickListener = listener;
    }

    /**
     * Clears self before dismissing so a later forceClose does not dismiss this dialog a second
     * time and returns false.
     */
    private void close() {
        self = null;
        dismiss();
    }


    /**
     * Returns {width, height} in pixels from the context's display metrics; initDialog uses only
     * the width.
     */
    private int[] getScreenSize() {
        int[] screenSize = new int[2];

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenSize[0] = dm.widthPixels;
        screenSize[1] = dm.heightPixels;

        return screenSize;
    }

    /**
     * Shared by the slide-up set in initDialog and the slide-down started in onBtnCloseClick. The
     * action field tells the two cases apart.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            try {
                if (action == 1) {
                    binding.ticketExpFragmentCont.setAnimation(null);
                } else {
                    binding.ticketExpFragmentCont.setAnimation(null);
                    // Only the slide-down path closes, so the dialog stays on screen until the
                    // slide-down animation has finished.
                    close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Needs the binding created by initDialog, which is why onCreate calls initDialog first. The
     * outer catch swallows any exception, such as a null type or use flag, and leaves the views
     * after the failing step unfilled.
     */
    private void initData() {
        try {
            self = this;
            etcTicket = dialogOpt.listItem.getEtcTicketData();

            binding.etcExpfrontCont.etcTicketExpNm.setText(etcTicket.getEtcNm());
            binding.etcExpBackCont.etcTicketExpBackTitle.setText(etcTicket.getEtcNm());

            // A null date leaves the date text as the layout defines it.
            String dateString = DateTime.getTicketDate(etcTicket.getEtcValidToDt());
            if (null != dateString) {
                binding.etcExpfrontCont.etcTicketExpDate.setText(StringUtils.getFormatString(context, R.string.home_ticket_date_to, dateString));
            }

            // Three branches by type code: CP001, CP004, and every other code. Each branch sets
            // its own top text, guide text, back number format and amount visibility.
            if (etcTicket.getEtcType().equals("CP001")) {//스마트웨이팅
                binding.etcExpfrontCont.etcTicketExpTopImg.setImageResource(R.drawable.ticket_color_smart);
                binding.etcExpfrontCont.etcTicketExpTopType.setText(context.getString(R.string.ticket_etc_meal));
                binding.etcExpBackCont.ticketExpBackGuideText.setText(context.getString(R.string.ticket_etc_back_coupon_guide));
                binding.etcExpfrontCont.etcTicketAmount.setVisibility(View.GONE);
                binding.etcExpBackCont.ticketExpBackNo.setText(StringUtils.getFormatString(context, R.string.home_ticket_exp_back_no, etcTicket.getEtcQrCd()));
            } else if (etcTicket.getEtcType().equals("CP004")){//Smart Q-pass
                binding.etcExpfrontCont.etcTicketExpTopType.setText(context.getString(R.string.ticket_etc_qpass));
                binding.etcExpfrontCont.etcTicketIcon.setVisibility(View.VISIBLE);
                binding.etcExpBackCont.ticketExpBackNo.setText(StringUtils.getFormatString(context, R.string.etc_ticket_exp_back_qpass_no, etcTicket.getEtcQrCd()));
                binding.etcExpBackCont.ticketExpBackGuideText.setText(context.getString(R.string.etc_ticket_exp_back_qpass_guide));
                binding.etcExpBackCont.qpassEmployCheckBtn.setVisibility(View.VISIBLE);
                // For CP004 this replaces the valid-to text set above with the visit plan date,
                // shown without the format string.
                binding.etcExpfrontCont.etcTicketExpDate.setText(DateTime.getTicketDate(etcTicket.getEtcVisitPlanDt()));
                binding.etcExpfrontCont.etcTicketExpNm.setTextColor(context.getColor(R.color.color_000000));
                try {
                    binding.etcExpfrontCont.etcQpassTime.setText(setReservedTime(etcTicket.getEtcValidFromTm(), etcTicket.getEtcValidToTm()));
                } catch (StringIndexOutOfBoundsException e) {
                    Log.e(TAG, "reserved time format exception");
                }
                binding.etcExpfrontCont.etcQpassTime.setVisibility(View.VISIBLE);
                binding.etcExpfrontCont.qpassQrBg.setVisibility(View.VISIBLE);

                // Only CP004 tickets get this button and listener.
                binding.etcExpBackCont.qpassEmployCheckBtn.setOnClickListener(sendUseQpassByEmployee);
            } else { //모바일 팩
                binding.etcExpfrontCont.etcTicketExpTopImg.setImageResource(R.drawable.ticket_color_happy);
                binding.etcExpBackCont.ticketExpBackGuideText.setText(context.getString(R.string.ticket_etc_back_ticket_guide));
                // Integer.valueOf throws on a null or non-numeric amount, caught here so the QR code
                // and stamp are still set. Example: "15000" is shown as "15,000" followed by the won suffix.
                String etcAmount = "";
                try {
                    etcAmount = new DecimalFormat("###,###").format(Integer.valueOf(etcTicket.getEtcPackAmt()));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "pack amount format exception");
                }
                binding.etcExpBackCont.ticketExpBackNo.setText(StringUtils.getFormatString(context, R.string.home_ticket_exp_back_no, etcTicket.getEtcQrCd()));
                // When parsing failed, etcAmount is empty, so only the suffix is shown.
                binding.etcExpfrontCont.etcTicketAmount.setText(etcAmount + "원");
                binding.etcExpfrontCont.etcTicketAmount.setVisibility(View.VISIBLE);
            }

            //Q-pass는 group nm, 방문일 숨김
            if (!etcTicket.getEtcType().equals("CP004")) {
                //화면표시
                binding.etcExpfrontCont.etcTicketGroupNm.setText(etcTicket.getEtcGroupNm());
                binding.etcExpfrontCont.etcTicketGroupNm.setVisibility(View.VISIBLE);
                // CP004 tickets skip this block, so they never show the group name or the
                // formatted visit day.
                String visitDate =DateTime.getTicketDate(etcTicket.getEtcVisitPlanDt());
                if(visitDate != null){
                    binding.etcExpfrontCont.etcTicketVisitDay.setText(StringUtils.getFormatString(context, R.string.home_ticket_etc_visit_format, visitDate));
                    binding.etcExpfrontCont.etcTicketVisitDay.setVisibility(View.VISIBLE);
                }
            }

            //큐알코드
            {
                ImageView imageView = binding.etcExpfrontCont.ticketFrontQr;
                // The same dimension is used for width and height, so the QR bitmap is square. If
                // encoding fails, the image keeps its layout content.
                float wh = context.getResources().getDimension(R.dimen.home_ticket_exp_center_qr_wh);
                try {
                    Bitmap bitmap = QrCode.encodeAsBitmap(context, etcTicket.getEtcQrCd(), wh, wh);
                    imageView.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    Log.e(TAG, "encode QR code exception");
                }
            }

            // Only the exact value "Y" shows the used stamp; any other value hides it.
            if (etcTicket.getEtcUseYn().equals("Y")) {
                binding.etcExpfrontCont.StampText.setText(context.getString(R.string.coupon_used));
                binding.etcExpfrontCont.etcTicketFrontStateStamply.setVisibility(View.VISIBLE);
            } else {
                binding.etcExpfrontCont.etcTicketFrontStateStamply.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set on the front info area in initDialog. Each tap starts flipForward and does not check
     * which face is shown.
     */
    View.OnClickListener frontToBack = v -> {
        flipForward.start();
    };

    View.OnClickListener backToFront = v -> {
        flipBackward.start();
    };

    /**
     * Opens a two-button notice. Only the RIGHT button calls the listener, but the notice is
     * dismissed for either button, and returning true reports the click as handled.
     */
    View.OnClickListener sendUseQpassByEmployee = v -> {
        DialogNor m = new DialogNor(getContext());
        m.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        m.dialogOpt.twoButton = true;
        m.dialogOpt.message = context.getString(R.string.home_smartwaiting_use_title);
        m.dialogOpt.notice = context.getString(R.string.home_smartwaiting_use_text1) + "\n" + context.getString(R.string.home_smartwaiting_use_text2);
        m.dialogOpt.listner = result -> {
            if (result.clickedBtn == DialogNor.Button.RIGHT) {
                onEtcTicketClickListener.etcTicketClickListener();
            }
            m.dismiss();
            return true;
        };
        m.show();

    };

    /**
     * Loads four animator sets, targets two at each face, and pairs them so each flip moves both
     * faces at once. The binding must already be inflated.
     */
    private void createFlipAnimation() {
        AnimatorSet front_flip_in = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_front_in);
        AnimatorSet front_flip_out = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_front_out);
        AnimatorSet back_flip_in = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_back_in);
        AnimatorSet back_flip_out = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_back_out);

        View backView = binding.getRoot().findViewById(R.id.etcExpBackCont);
        View frontView = binding.getRoot().findViewById(R.id.etcExpfrontCont);

        // The density factor keeps the 3D perspective the same on screens with different pixel
        // densities. For example, a density of 3 gives three times the resource value.
        float camera_distance = context.getResources().getDisplayMetrics().density *
                context.getResources().getInteger(R.integer.ticket_flip_camera_distance);

        frontView.setCameraDistance(camera_distance);
        backView.setCameraDistance(camera_distance);

        front_flip_in.setTarget(frontView);
        front_flip_out.setTarget(frontView);
        back_flip_in.setTarget(backView);
        back_flip_out.setTarget(backView);

        flipForward = new AnimatorSet();
        // Front out and back in run together, so both faces turn at the same time.
        flipForward.playTogether(front_flip_out, back_flip_in);

        flipBackward = new AnimatorSet();
        flipBackward.playTogether(front_flip_in, back_flip_out);

        // At the start, both faces are made visible and the back's alpha is set to 0 so the
        // back_in animator can bring it in. At the end, the front is hidden and the back's alpha
        // is set to 1, whatever alpha the animators left.
        flipForward.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                frontView.setVisibility(View.INVISIBLE);
                backView.setVisibility(View.VISIBLE);
                backView.setAlpha(1.0f);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.VISIBLE);
                backView.setAlpha(0.f);
            }
        });

        // Mirror of the forward listener, with the roles of front and back swapped.
        flipBackward.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.INVISIBLE);
                frontView.setAlpha(1.0f);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.VISIBLE);
                frontView.setAlpha(0.f);
            }
        });
    }

    /**
     * Any exception is only printed, which leaves binding or the flip sets possibly null for the
     * steps that follow.
     */
    private void initDialog() {
        try {
            binding = (DialogEtcTicketBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_etc_ticket, null, false);
            setContentView(binding.getRoot());
            // Exposes this dialog to the layout's data binding as its view model.
            binding.setViewModel(this);

            // Only the width is fixed, at DIALOG_WIDTH of the screen width; the height wraps the
            // content.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (getScreenSize()[0] * DIALOG_WIDTH),
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            binding.ticketExpFragmentCont.setLayoutParams(lp);

            Animation slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.ticket_dlg_slide_up);
            slideUpAnimation.setAnimationListener(animationListener);
            // Runs after inflation because it looks up both faces in the binding's root.
            createFlipAnimation();
            binding.ticketExpFragmentCont.setAnimation(slideUpAnimation);

            binding.etcExpfrontCont.etcTicketExpFrontCont.setVisibility(View.VISIBLE);
            // The back starts GONE; flipForward's start listener makes it visible before it turns
            // in.
            binding.etcExpBackCont.ticketExpBackCont.setVisibility(View.GONE);

            isFront = true;

            binding.etcExpfrontCont.ticketFrontInfoTouchArea.setOnClickListener(frontToBack);
            binding.etcExpBackCont.ticketExpBackUndoTouchArea.setOnClickListener(backToFront);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The order matters. The null check comes first, the window feature is requested before
     * initDialog sets the content view, and initData runs after the views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (dialogOpt.listItem == null) {
            close();
            return;
        }

        // Android requires window features to be requested before content is added, so this stays
        // ahead of initDialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fresh LayoutParams replaces the window's attributes, leaving only the dim-behind flag
        // set among the flags.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getWindow().setAttributes(params);

        // The transparent window background lets the card's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // 밖에서 클릭했을 경우
        setCanceledOnTouchOutside(false);

        initDialog();
        // Fills the views and sets self, so forceClose works only after creation succeeds.
        initData();
    }

    /**
     * Dismisses the tracked dialog at once without the slide-down. Returns true only if an
     * instance was tracked.
     */
    public static boolean forceClose() {
        if (self != null) {
            self.dismiss();
            self = null;
            return true;
        }
        return false;
    }

    /**
     * Removing the key listener and setting action to 2 before the slide-down starts means
     * animationListener closes the dialog when the slide ends.
     */
    public void onBtnCloseClick(View view) {
        setOnKeyListener(null);
        action = 2;
        Animation slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.ticket_dlg_slide_down);
        slideDownAnimation.setAnimationListener(animationListener);
        binding.ticketExpFragmentCont.startAnimation(slideDownAnimation);
    }

    /**
     * Turns compact time strings into "HH:MM" form by inserting a colon after the first two
     * characters, e.g. "0930" and "1100" give "09:30" + tilde string + "11:00". A non-empty value
     * shorter than two characters makes insert throw StringIndexOutOfBoundsException, which
     * initData catches around this call, so the rest of the front is still filled.
     */
    private String setReservedTime(String from, String to) {
        String result = "";

        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            StringBuilder startTime = new StringBuilder(from);
            startTime.insert(2, ":");
            StringBuilder endTime = new StringBuilder(to);
            endTime.insert(2, ":");

            result = startTime.toString() + context.getString(R.string.ticket_date_tilde) + endTime.toString();
        } else if (!TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
            StringBuilder startTime = new StringBuilder(from);
            startTime.insert(2, ":");
            result += startTime.toString();
        } else {
            result = "";
        }
        return result;
    }


    /**
     * Implemented by the creator and called after an employee confirms use of a Q-pass ticket.
     */
    public interface IetcTicketClickListener {
        void etcTicketClickListener();
    }
}
