/*
 * Shows each reservation as a two-sided card in a ViewPager and runs a shared countdown that
 * closes the pass when it runs out. The constructor keeps only reservations with a non-null type
 * and schedules the first one-second tick on the main looper. Each tick writes the remaining time
 * into every page's bound time label, then either reposts itself or calls the listener's close
 * callback at zero. instantiateItem inflates either the regular pass layout or the smart-waiting
 * layout, depending on the reservation type, and records the views in a per-page holder. It then
 * fills both sides and builds the flip animators that onClick starts, using the page index stored
 * in each clickable view's tag. An attach-state listener on the pager container stops the
 * countdown while the pager is detached and resumes it on reattach.
 */
package com.samsung.everland.android.mobileApp.view.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.zxing.WriterException;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.QrCode;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;
import com.samsung.everland.android.mobileApp.view.home.common.FlowView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager-Pass 화면에서 사용되는 Adapter class
 */
public class PassOpenPagerAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Log tag shared by the QR encoding error logs and the instantiateItem debug log.
     */
    private static final String TAG = PassOpenPagerAdapter.class.getSimpleName();

    /**
     * Starting value of the countdown in seconds (120). The pass-time button resets currentTime to
     * this value, so the pass stays open for about 120 ticks after the last reset.
     */
    private static final int MAX_TIME_IN_SEC = 2 * 60;
    /**
     * Delay in milliseconds before the first tick and between all later reposts of
     * timeUpdateRunnable.
     */
    private static final int UPDATE_INTERVAL = 1000;    // every second.

    /**
     * Per-page state: the reservation paired with the views bound in instantiateItem and the flip
     * animators built for them. View fields stay null until the page is first instantiated.
     * destroyItem clears timeText so the countdown skips pages that are no longer attached.
     */
    private static class RsvHolder {
        private final Reservation rsv;

        /**
         * flipForward plays the front-out and back-in animators together, and flipBackward the
         * reverse; both are rebuilt each time the page is instantiated.
         */
        private AnimatorSet flipForward;
        private AnimatorSet flipBackward;
        private View frontCont;
        private View backCont;
        private TextView timeText;
        /**
         * Which side is showing. It starts true, is changed only by the end callbacks of the flip
         * animators, and is read by fillReservationInfo so a recreated page shows the same side it
         * had before.
         */
        private boolean front;
        //SmartWaiting
        private View Qr;
        /**
         * These views are assigned only when instantiateItem inflates the smart-waiting layout.
         */
        private View QrCont;
        private TextView typeText;


        /**
         * The reservation is fixed for the holder's lifetime; only the views, animators and side
         * flag change.
         */
        public RsvHolder(Reservation rsv, boolean front) {
            this.rsv = rsv;
            this.front = front;
        }
    }

    /**
     * Last container passed to instantiateItem. It supplies the Context for tick text and click
     * tracking, and it lets instantiateItem avoid registering the attach listener twice on the
     * same pager.
     */
    private ViewGroup container;
    /**
     * Seconds remaining. Each tick decrements it, passTimeBtn resets it to MAX_TIME_IN_SEC, and
     * the attach listener restarts ticking only while it is above zero.
     */
    private int currentTime = MAX_TIME_IN_SEC;
    /**
     * Holders in pager order, so a list index equals a pager position; that index is the value
     * stored in view tags and read back in onClick.
     */
    private final List<RsvHolder> rsvList = new ArrayList<>();
    /**
     * Bound to the main looper so ticks run on the UI thread and can update TextViews directly.
     */
    private final Handler timeHandler = new Handler(Looper.getMainLooper());
    private final String facilNm;

    /**
     * Receives the close callback from the countdown and the cancel and employee-check actions
     * from onClick; it is called without a null check.
     */
    private final OnPassCloseListener listener;

    /**
     * Pauses the countdown while the pager is off the window and resumes it when it returns.
     */
    private final View.OnAttachStateChangeListener containerAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Removing pending callbacks first means a reattach never leaves two runnables queued,
            // which would make the countdown advance twice per second.
            timeHandler.removeCallbacks(timeUpdateRunnable);
            if (currentTime > 0) {
                timeHandler.postDelayed(timeUpdateRunnable, UPDATE_INTERVAL);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Only the pending tick is removed; currentTime keeps its value, so a later reattach
            // continues from where the countdown stopped.
            timeHandler.removeCallbacks(timeUpdateRunnable);
        }
    };

    /**
     * A null or empty list, or a list where every type is null, yields zero pages. Types are kept
     * filtered here because instantiateItem and fillReservationInfo call getRsvType() without a
     * null check.
     */
    public PassOpenPagerAdapter(List<Reservation> rsvList, final String facilNm, OnPassCloseListener listener) {
        if (rsvList != null && !rsvList.isEmpty()) {
            //상품 타입이 있으면 추가
            for (Reservation rsv : rsvList) {
                if (rsv.getRsvType() != null) {
                    this.rsvList.add(new RsvHolder(rsv, true));
                }
            }
        }
        this.facilNm = facilNm;
        this.listener = listener;
        // The countdown starts at construction, before any page exists; until a page binds a
        // timeText, ticks only decrement currentTime.
        this.timeHandler.postDelayed(timeUpdateRunnable, UPDATE_INTERVAL);
    }

    /**
     * Each tick formats the current value before decrementing it. Starting from 120, the first
     * tick formats 120 and leaves 119; after 120 ticks the value reaches 0 and closing fires, so
     * the last text shown comes from 1. The finally block still chooses between closing and
     * rescheduling when the text update throws; the exception then propagates.
     */
    private final Runnable timeUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                final String newTime = DateTime.getCurrentTime(currentTime);
                currentTime--;

                // container is dereferenced only when some holder has a bound timeText. That
                // binding happens only inside instantiateItem, which sets container in the same
                // UI-thread call.
                if (rsvList.size() > 0) {
                    for (RsvHolder holder : rsvList) {
                        if (holder.timeText != null) {
                            holder.timeText.setText(StringUtils.getFormatString(container.getContext(),
                                    R.string.home_ticket_time, newTime));
                        }
                    }
                }
            } finally {
                // At zero no tick is reposted, and the attach listener will not restart one
                // because it requires currentTime above zero.
                if (currentTime == 0) {
                    listener.onPassClosing();
                } else {
                    timeHandler.postDelayed(this, UPDATE_INTERVAL);
                }
            }
        }
    };

    /**
     * Requires frontCont and backCont to be set for this position, which instantiateItem does
     * before calling here. Camera distance is the integer resource multiplied by screen density,
     * so the flip perspective looks the same across densities; for example, a value of 5000 on a
     * density-3.0 screen gives 15000. The listeners capture listPosition and read the holder again
     * when the animation fires.
     */
    private void createFlipAnimation(final ViewGroup usePathQrContainer, final int listPosition) {
        final AnimatorSet frontAnimIn = (AnimatorSet) AnimatorInflater.loadAnimator(usePathQrContainer.getContext(),
                R.animator.ticket_flip_front_in);
        final AnimatorSet frontAnimOut = (AnimatorSet) AnimatorInflater.loadAnimator(
                usePathQrContainer.getContext(),
                R.animator.ticket_flip_front_out);
        final AnimatorSet backAnimIn = (AnimatorSet) AnimatorInflater.loadAnimator(usePathQrContainer.getContext(),
                R.animator.ticket_flip_back_in);
        final AnimatorSet backAnimOut = (AnimatorSet) AnimatorInflater.loadAnimator(usePathQrContainer.getContext(),
                R.animator.ticket_flip_back_out);

        final float scale = usePathQrContainer.getContext().getResources().getDisplayMetrics().density;
        final int cameraDistance = usePathQrContainer.getContext().getResources().getInteger(
                R.integer.ticket_flip_camera_distance);

        rsvList.get(listPosition).frontCont.setCameraDistance(cameraDistance * scale);
        rsvList.get(listPosition).backCont.setCameraDistance(cameraDistance * scale);

        frontAnimIn.setTarget(rsvList.get(listPosition).frontCont);
        frontAnimOut.setTarget(rsvList.get(listPosition).frontCont);
        backAnimIn.setTarget(rsvList.get(listPosition).backCont);
        backAnimOut.setTarget(rsvList.get(listPosition).backCont);

        final AnimatorSet forward = new AnimatorSet();
        forward.playTogether(frontAnimOut, backAnimIn);

        final AnimatorSet backward = new AnimatorSet();
        backward.playTogether(frontAnimIn, backAnimOut);

        rsvList.get(listPosition).flipForward = forward;
        rsvList.get(listPosition).flipBackward = backward;

        // During a forward flip both sides are visible and the incoming back starts fully
        // transparent. At the end, the front is hidden, the back is forced to full opacity and
        // front is set to false. The flag changes only at the end, so a page recreated mid-flip
        // restores the front.
        forward.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rsvList.get(listPosition).frontCont.setVisibility(View.INVISIBLE);
                rsvList.get(listPosition).backCont.setVisibility(View.VISIBLE);
                rsvList.get(listPosition).backCont.setAlpha(1.f);
                rsvList.get(listPosition).front = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                rsvList.get(listPosition).frontCont.setVisibility(View.VISIBLE);
                rsvList.get(listPosition).backCont.setVisibility(View.VISIBLE);
                rsvList.get(listPosition).backCont.setAlpha(0.f);
            }
        });

        // Mirror of the forward listener: the front fades in from alpha 0 and ends fully opaque,
        // the back is hidden, and front returns to true.
        backward.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rsvList.get(listPosition).frontCont.setVisibility(View.VISIBLE);
                rsvList.get(listPosition).backCont.setVisibility(View.INVISIBLE);
                rsvList.get(listPosition).frontCont.setAlpha(1.f);
                rsvList.get(listPosition).front = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                rsvList.get(listPosition).frontCont.setVisibility(View.VISIBLE);
                rsvList.get(listPosition).backCont.setVisibility(View.VISIBLE);
                rsvList.get(listPosition).frontCont.setAlpha(0.f);
            }
        });
    }

    /**
     * Back of the regular pass. The reservation's QR code value is shown as a number only when it
     * is non-null. The undo area is tagged with the page index so onClick can find this holder's
     * flipBackward.
     */
    private void fillBack(final ViewGroup qrCont, int listPosition) {
        final String cardNo = rsvList.get(listPosition).rsv.getPrsvQrCd();

        if (cardNo != null) {
            final TextView cardNoView = qrCont.findViewById(R.id.passExpBackNo);
            cardNoView.setText(StringUtils.getFormatString(qrCont.getContext(),
                    R.string.home_ticket_exp_back_no, cardNo));
        }

        final View undoTouchArea = qrCont.findViewById(R.id.passExpBackUndoTouchArea);
        undoTouchArea.setTag(listPosition);
        undoTouchArea.setOnClickListener(this);
    }

    /**
     * Front of the regular pass. The date shown is always today's date from DateTime, not a
     * reservation field. The remaining-time label is stored in the holder, so from here on every
     * countdown tick writes into this page.
     */
    private void fillFront(final ViewGroup qrCont, int listPosition) {
        final Reservation reservation = this.rsvList.get(listPosition).rsv;

        final TextView dateView = qrCont.findViewById(R.id.passExpDate);
        dateView.setText(DateTime.getCurrentDate());

        // time
        final TextView timeView = qrCont.findViewById(R.id.passExpTime);

        // When useToTm is empty only the start time is shown; otherwise both times are joined with
        // the from_to format.
        String timeT = DateTime.getTime(reservation.getUseFromTm());

        if (!TextUtils.isEmpty(reservation.getUseToTm())) {
            String toTime = DateTime.getTime(reservation.getUseToTm());
            timeT = StringUtils.getFormatString(qrCont.getContext(), R.string.from_to, timeT, toTime);
        }

        timeView.setText(timeT);

        // remain time
        this.rsvList.get(listPosition).timeText = qrCont.findViewById(R.id.passRemainTime);

        // come before
        final TextView comBeforeView = qrCont.findViewById(R.id.passExpComeBefore);
        comBeforeView.setVisibility(View.VISIBLE);

        // Three cases: an empty enterAbleMm gives a fixed string; otherwise a non-empty useToTm
        // uses the come-before format, and an empty one uses the come-for-enter format, both
        // filled with enterAbleMm.
        String comBeforeTxt = !TextUtils.isEmpty(reservation.getEnterAbleMm()) ?
                (!TextUtils.isEmpty(reservation.getUseToTm()) ? //  입장가능시간 포멧 변경
                        StringUtils.getFormatString(qrCont.getContext(),
                                R.string.home_pass_come_before, reservation.getEnterAbleMm()) :
                        StringUtils.getFormatString(qrCont.getContext(),
                                R.string.home_pass_come_for_enter, reservation.getEnterAbleMm())) :
                qrCont.getContext().getString(R.string.fac_rsv_success_come_before);

        comBeforeView.setText(comBeforeTxt);

        //facilInfo
        final TextView facilNmView = qrCont.findViewById(R.id.passExpFacil);
        facilNmView.setText(facilNm);

        //facilInfo
        final TextView facilNoView = qrCont.findViewById(R.id.passExpPerson);

        //물놀이 오는게 이름으로 왔을때
        String personTxt = !TextUtils.isEmpty(reservation.getAmemberNm()) ?
                StringUtils.getFormatString(qrCont.getContext(),
                        R.string.home_pass_person, reservation.getAmemberNm()) :
                StringUtils.getFormatString(qrCont.getContext(),
                        R.string.home_pass_person, HomeViewModel.getAge(qrCont.getContext(), reservation.getAgeFgCd()));
        // The member name is used when present; otherwise the label comes from the age code
        // through HomeViewModel.getAge.
        facilNoView.setText(personTxt);

        // Only null skips encoding. The bitmap is square, sized from one dimension resource, and
        // an encoding failure is only logged, which leaves the ImageView with its layout default.
        if (reservation.getPrsvQrCd() != null) {
            final ImageView qrView = qrCont.findViewById(R.id.passExpFrontQr);
            final float wh = qrCont.getResources().getDimension(R.dimen.home_pass_exp_center_qr_wh);

            try {
                final Bitmap bitmap = QrCode.encodeAsBitmap(qrCont.getContext(), reservation.getPrsvQrCd(), wh, wh);
                qrView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Log.e(TAG, "encode QR code exception");
            }
        }


        // This button gets no tag, so onClick reads a null position for it; its branch does not
        // use the position.
        qrCont.findViewById(R.id.passTimeBtn).setOnClickListener(this);

        final View touchArea = qrCont.findViewById(R.id.passFrontInfoTouchArea);
        touchArea.setTag(listPosition);
        touchArea.setOnClickListener(this);
    }

    /**
     * The side flags are applied before filling, so a recreated page shows the side the user last
     * flipped to. Types are routed case-insensitively, exactly as in instantiateItem, so each fill
     * method finds its view ids in the layout inflated there.
     */
    private void fillReservationInfo(final ViewGroup usePathQrContainer, final int listPosition) {
        if (rsvList.get(listPosition).rsv == null) {
            return;
        }

        if (rsvList.get(listPosition).front) {
            rsvList.get(listPosition).frontCont.setVisibility(View.VISIBLE);
            rsvList.get(listPosition).backCont.setVisibility(View.INVISIBLE);
        } else {
            rsvList.get(listPosition).frontCont.setVisibility(View.INVISIBLE);
            rsvList.get(listPosition).backCont.setVisibility(View.VISIBLE);
        }

        // "vline" and "disabled" in any letter case take the smart-waiting path; every other type
        // uses the regular pass views.
        if (rsvList.get(listPosition).rsv.getRsvType().equalsIgnoreCase("vline") ||            //스마트웨이팅 여부
                rsvList.get(listPosition).rsv.getRsvType().equalsIgnoreCase("disabled")) {    //장애인 대기열 여부
            fillSmartWaitingFront(usePathQrContainer, listPosition);
            fillSmartWaitingBack(usePathQrContainer, listPosition);
        } else { //기존
            fillFront(usePathQrContainer, listPosition);
            fillBack(usePathQrContainer, listPosition);
        }
    }

    //SmartWaiting back zone
    private void fillSmartWaitingBack(final ViewGroup qrCont, int listPosition) {
        // Back of a smart-waiting card. The disabled styling checks the type with case-sensitive
        // equals, so only the exact lowercase value gets the disabled title, flow background and
        // guide text.
        final Reservation reservation = rsvList.get(listPosition).rsv;
        final String cardNo = reservation.getPrsvQrCd();

        if (cardNo != null) {
            final TextView cardNoView = qrCont.findViewById(R.id.smartWaitingExpBackNo);
            cardNoView.setText(StringUtils.getFormatString(qrCont.getContext(),
                    R.string.home_ticket_exp_back_no, cardNo));
        }
        //장애인 대기예약 처리
        if (reservation.getRsvType().equals("disabled")) {
            // Disabled waiting swaps the back title, the flow background and the guide text, and
            // leaves the rest of the back unchanged.
            final TextView backTitle = qrCont.findViewById(R.id.smartWaitingExpBackTitle);
            backTitle.setText(R.string.fac_rsv_disabledwaiting_confirm_title);
            final FlowView backFlowInner = qrCont.findViewById(R.id.smartWaitingExpBackFlow);
            backFlowInner.setBackgroundResource(R.drawable.component_btn_ticket_active_disabled);
            final TextView backGuide = qrCont.findViewById(R.id.guide_back_txt);
            backGuide.setText(R.string.home_ticket_back_ticket_guide_disabledwaiting);
        }
        final View undoTouchArea = qrCont.findViewById(R.id.smartWaitingExpBackUndoTouchArea);
        undoTouchArea.setTag(listPosition);
        undoTouchArea.setOnClickListener(this);

        //직원확인 버튼 처리.
        final View useCheckBtn = qrCont.findViewById(R.id.smartWaintingEmployCheckBtn);
        // Tagged with the page index so onClick can send this reservation's QR code value to
        // onUseTicketByEmployee.
        useCheckBtn.setTag(listPosition);
        useCheckBtn.setOnClickListener(this);

    }

    //웨이팅 를 가정해서 만들었습니다. (스마트라인 + 장애인예약)
    private void fillSmartWaitingFront(final ViewGroup qrCont, int listPosition) {
        // Chooses between the waiting and confirmed panels. With both board times present, a
        // disabled reservation shows the confirmed panel with a from-to range. For other types, a
        // null vrConfYn shows waiting without a wait time, a value other than Y shows waiting with
        // expcWaitMm, and Y shows the range. With only the start time present, the same choices
        // apply but only one time is shown. Without a start time, the waiting panel is always
        // shown.
        final Reservation reservation = this.rsvList.get(listPosition).rsv;

        String timeTxt = "";
        // Date
        final TextView dateView = qrCont.findViewById(R.id.smartWaitingExpDate);
        dateView.setText(DateTime.getCurrentDate());

        // Time

        if (!TextUtils.isEmpty(reservation.getBrdFromTm()) &&
                !TextUtils.isEmpty(reservation.getBrdToTm())) { //시작, 종료시간 모두 있음
            //장애인 대기열 여부
            if (rsvList.get(listPosition).rsv.getRsvType().equals("disabled")) {
                // Disabled waiting replaces the smart-waiting icon with the disabled icon and
                // changes the banner text and flow background before showing the confirmed time.
                ImageView icon = qrCont.findViewById(R.id.smartWaitingIcon);
                ImageView disabledIcon = qrCont.findViewById(R.id.disabledIcon);
                icon.setVisibility(View.GONE);
                disabledIcon.setVisibility(View.VISIBLE);
                final TextView typeView = qrCont.findViewById(R.id.smartWaitingExpType);
                typeView.setText(R.string.fac_rsv_disabledwaiting_confirm_title); //장애인대기예약 웨이팅배너
                final FlowView bottomFlowInner = qrCont.findViewById(R.id.smartWaitingExpBottomFlow); //장애인 플로워
                bottomFlowInner.setBackgroundResource(R.drawable.component_btn_ticket_active_disabled);
                if (!TextUtils.isEmpty(reservation.getBrdFromTm()) &&
                        !TextUtils.isEmpty(reservation.getBrdToTm())) {
                    String brdFromTm = DateTime.getTime(reservation.getBrdFromTm());
                    String brdToTm = DateTime.getTime(reservation.getBrdToTm());
                    timeTxt = StringUtils.getFormatString(qrCont.getContext(),
                            R.string.from_to, brdFromTm, brdToTm);
                    smartWaiting_after_confirm(qrCont, timeTxt);
                }
            } else { //일반 스마트웨이팅
                // A null confirmation flag means no wait has been assigned yet, so the waiting
                // panel shows the generic text and hides the remaining time.
                if (reservation.getVrConfYn() == null) { //확정 안된 상태
                    smartWaiting_before_confirm(qrCont, false, "", reservation.getConfMmCd());
                } else {
                    // Any value other than Y, compared case-insensitively, counts as unconfirmed;
                    // the expected wait and the confirm code are passed on for display.
                    if (!reservation.getVrConfYn().equalsIgnoreCase("Y")) { //확정시간 검색.
                        smartWaiting_before_confirm(qrCont, true, reservation.getExpcWaitMm(), reservation.getConfMmCd());
                    } else { // 확정후 화면
                        String brdFromTm = DateTime.getTime(reservation.getBrdFromTm());
                        String brdToTm = DateTime.getTime(reservation.getBrdToTm());
                        timeTxt = StringUtils.getFormatString(qrCont.getContext(),
                                R.string.from_to, brdFromTm, brdToTm);
                        smartWaiting_after_confirm(qrCont, timeTxt);
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(reservation.getBrdFromTm())) { //확정이 아닌 모든화면
                smartWaiting_before_confirm(qrCont, false, "", reservation.getConfMmCd());
            } else { // 시작시간만 있는 상태
                //장애인 대기열 여부
                if (rsvList.get(listPosition).rsv.getRsvType().equals("disabled")) {
                    // In the start-time-only case the disabled branch passes getBrdFromTm()
                    // unformatted, while the confirmed non-disabled branch below formats it
                    // through DateTime.getTime.
                    ImageView icon = qrCont.findViewById(R.id.smartWaitingIcon);
                    ImageView disabledIcon = qrCont.findViewById(R.id.disabledIcon);
                    icon.setVisibility(View.GONE);
                    disabledIcon.setVisibility(View.VISIBLE);
                    final TextView typeView = qrCont.findViewById(R.id.smartWaitingExpType);
                    typeView.setText(R.string.fac_rsv_disabledwaiting_confirm_title); //장애인대기예약 웨이팅배너
                    final FlowView bottomFlowInner = qrCont.findViewById(R.id.smartWaitingExpBottomFlow); //장애인 플로워
                    bottomFlowInner.setBackgroundResource(R.drawable.component_btn_ticket_active_disabled);
                    if (!TextUtils.isEmpty(reservation.getBrdFromTm())) {
                        smartWaiting_after_confirm(qrCont, reservation.getBrdFromTm());
                    }
                } else { //일반 스마트웨이팅
                    if (reservation.getVrConfYn() == null) { //확정 안된 상태
                        smartWaiting_before_confirm(qrCont, false, "", reservation.getConfMmCd());
                    } else {
                        if (!reservation.getVrConfYn().equalsIgnoreCase("Y")) { //확정시간검색.
                            smartWaiting_before_confirm(qrCont, true, reservation.getExpcWaitMm(), reservation.getConfMmCd());
                        } else { // 확정후 화면
                            String brdFromTm = DateTime.getTime(reservation.getBrdFromTm());
                            smartWaiting_after_confirm(qrCont, brdFromTm);
                        }
                    }
                }
            }
        }

        //facilInfo
        final TextView facilNmView = qrCont.findViewById(R.id.smartWaitingExpFacil);
        facilNmView.setText(facilNm);

        //facilInfo
        final TextView facilNoView = qrCont.findViewById(R.id.smartWaitingExpPerson);

        //물놀이 오는게 이름으로 왔을때
        String personTxt = !TextUtils.isEmpty(reservation.getAmemberNm()) ?
                StringUtils.getFormatString(qrCont.getContext(),
                        R.string.home_pass_person, reservation.getAmemberNm()) :
                StringUtils.getFormatString(qrCont.getContext(),
                        R.string.home_pass_person, HomeViewModel.getAge(qrCont.getContext(), reservation.getAgeFgCd()));
        facilNoView.setText(personTxt);

        // Same QR rule as the regular front: null skips encoding and an encoding failure is only
        // logged. The size comes from the smart-waiting dimension resource.
        if (reservation.getPrsvQrCd() != null) {
            final ImageView qrView = qrCont.findViewById(R.id.smartWaitingExpFrontQr);
            final float wh = qrCont.getResources().getDimension(R.dimen.home_smartwaiting_exp_center_qr_wh);

            try {
                final Bitmap bitmap = QrCode.encodeAsBitmap(qrCont.getContext(), reservation.getPrsvQrCd(), wh, wh);
                qrView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Log.e(TAG, "encode QR code exception");
            }
        }

        // Both the flip area and the cancel button carry the page index; onClick uses it to start
        // this page's flipForward or to cancel this reservation.
        final View touchArea = qrCont.findViewById(R.id.smartWaitingFrontInfoTouchArea);
        touchArea.setTag(listPosition);
        touchArea.setOnClickListener(this);

        final View cancelBtn = qrCont.findViewById(R.id.smartWaitingCancel);
        cancelBtn.setTag(listPosition);
        cancelBtn.setOnClickListener(this);

    }

    //확정된 스마트라인 화면처리
    private void smartWaiting_after_confirm(final ViewGroup qrCont, String timeTxt) {
        // Shows the confirmed panel with the given time text and hides the waiting panel;
        // before_confirm sets the opposite pair, so whichever runs last decides what is visible.
        final TextView timeView = qrCont.findViewById(R.id.smartWaitingExpTime);
        timeView.setText(timeTxt);
        qrCont.findViewById(R.id.before_confirmed_ly).setVisibility(View.GONE); // 대기중 화면 처리
        qrCont.findViewById(R.id.confirmed_ly).setVisibility(View.VISIBLE); // 확정된 화면 처리
    }

    //확정 안된 스마트라인 화면처리
    private void smartWaiting_before_confirm(final ViewGroup qrCont, boolean onLine, String vrtMm, String confMmCd) {
        final TextView remainTime = qrCont.findViewById(R.id.remain_time);
        final TextView remainText = qrCont.findViewById(R.id.before_check_state_tv);
        final TextView beforeNoticeText = qrCont.findViewById(R.id.before_check_notice_tv);
        final ImageView beforeImg = qrCont.findViewById(R.id.before_ly_img);
        // The wait-time branch runs only when online is true and vrtMm is non-null. The fill
        // methods pass online=false together with an empty string, so those calls always take the
        // generic branch.
        if (onLine && vrtMm != null) { //현재 실시간으로 대기가 들어온 시간
            beforeImg.setImageResource(R.drawable.ic_wtimebg_smartline);
            remainTime.setText(vrtMm);
            String remainTxt = StringUtils.getFormatString(qrCont.getContext(), R.string.home_pass_remain_time, vrtMm);
            remainText.setText(remainTxt);

            // A null confirm code falls back to "10" in the notice text, while a non-null code is
            // used as given.
            String confirmTxt = confMmCd != null ? StringUtils.getFormatString(qrCont.getContext(),
                    R.string.home_pass_before_confirmed, confMmCd) :
                    StringUtils.getFormatString(qrCont.getContext(),
                            R.string.home_pass_before_confirmed, "10"); //디폴트 셋팅
            beforeNoticeText.setText(confirmTxt);

            qrCont.findViewById(R.id.remain_time).setVisibility(View.VISIBLE); // 남은시간은 화면 보이게
        } else { //실시간으로 대기가 배당받고 있는지 확인
            beforeImg.setImageResource(R.drawable.ic_wtime_smartline);
            remainText.setText(qrCont.getContext().getString(R.string.home_smartwaiting_possible));
            beforeNoticeText.setText(qrCont.getContext().getString(R.string.home_smartwaiting_explain_txt));
            qrCont.findViewById(R.id.remain_time).setVisibility(View.GONE); // 남은시간은 화면 안보이게
        }
        qrCont.findViewById(R.id.before_confirmed_ly).setVisibility(View.VISIBLE); // 대기중 화면 처리
        qrCont.findViewById(R.id.confirmed_ly).setVisibility(View.GONE); // 확정된 화면 처리

    }

    /**
     * Layout choice uses the same case-insensitive type test as fillReservationInfo. The holder's
     * view fields are overwritten on every instantiation, so the animators built below always
     * target the views of the page just added.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewGroup usePathQrContainer;

        if (rsvList.get(position).rsv.getRsvType().equalsIgnoreCase("vline") ||
                rsvList.get(position).rsv.getRsvType().equalsIgnoreCase("disabled")) { // smartWaiting
            usePathQrContainer = (ViewGroup) inflater.inflate(
                    R.layout.home_smartwaiting_expand_container, container, false);
            if (rsvList.get(position) != null) {
                rsvList.get(position).frontCont = usePathQrContainer.findViewById(R.id.smartWaitingExpFrontCont);
                rsvList.get(position).backCont = usePathQrContainer.findViewById(R.id.smartWaitingExpBackCont);
                rsvList.get(position).Qr = usePathQrContainer.findViewById(R.id.smartWaitingExpFrontQr);
                rsvList.get(position).QrCont = usePathQrContainer.findViewById(R.id.smartWaitingExpFrontQrCont);
                rsvList.get(position).typeText = usePathQrContainer.findViewById(R.id.smartWaitingExpType);
            }
        } else { //기존
            usePathQrContainer = (ViewGroup) inflater.inflate(
                    R.layout.home_pass_expand_container, container, false);
            if (rsvList.get(position) != null) {
                rsvList.get(position).frontCont = usePathQrContainer.findViewById(R.id.passExpFrontCont);
                rsvList.get(position).backCont = usePathQrContainer.findViewById(R.id.passExpBackCont);
            }
        }

        if (rsvList.get(position) != null) {
            fillReservationInfo(usePathQrContainer, position);
            createFlipAnimation(usePathQrContainer, position);
        }

        // The attach listener is added only when the container differs from the last one seen, so
        // repeated calls from the same pager do not add duplicates.
        if (this.container != container) {
            container.addOnAttachStateChangeListener(containerAttachListener);
        }
        this.container = container;
        // The inflated view is both added to the pager and returned as the page key, which
        // isViewFromObject compares by identity.
        container.addView(usePathQrContainer);

        Logger.d(TAG, "instantiateItem: " + position);

        return usePathQrContainer;
    }

    /**
     * One page per holder kept by the constructor; the count never changes after construction.
     */
    @Override
    public int getCount() {
        return rsvList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        // Clearing timeText stops the countdown from writing to the removed view. The other views
        // and animators stay in the holder until the next instantiateItem replaces them.
        container.removeView((View) object);
        this.rsvList.get(position).timeText = null;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the Integer tag set by the fill methods. It is null for
        // passTimeBtn, whose branch does not read it.
        final int id = view.getId();
        // passTimeBtn has no tag
        final Integer position = (Integer) view.getTag();

        if (id == R.id.passTimeBtn) {
            // Only the counter is reset; an already scheduled tick continues from the new value,
            // and no new tick is posted here.
            currentTime = MAX_TIME_IN_SEC;
        } else if (id == R.id.passFrontInfoTouchArea) {
            AdobeUtils.self(this.container.getContext()).adobeClickTracking(
                    "main",
                    this.facilNm + "_레니Pass_자세히보기",
                    this.container.getContext().getString(R.string.PGNM_MAIN));
            // The tracking label joins the facility name with a fixed suffix before the flip
            // starts.
            rsvList.get(position).flipForward.start();
        } else if (id == R.id.passExpBackUndoTouchArea) {
            AdobeUtils.self(this.container.getContext()).adobeClickTracking(
                    "main",
                    this.facilNm + "_레니Pass_되돌아가기",
                    this.container.getContext().getString(R.string.PGNM_MAIN));
            rsvList.get(position).flipBackward.start();
        } else if (id == R.id.smartWaitingFrontInfoTouchArea) { //SmartWaiting QR 뒤집기
            rsvList.get(position).flipForward.start();
        } else if (id == R.id.smartWaitingExpBackUndoTouchArea) { //SmartWaiting QR 돌리기
            rsvList.get(position).flipBackward.start();
        } else if (id == R.id.smartWaitingCancel) { //SmartWaiting 취소
            Reservation rsv = rsvList.get(position).rsv;
            // The disability flag uses case-sensitive equals, matching the styling check in
            // fillSmartWaitingBack.
            boolean disabilityType = rsv.getRsvType().equals("disabled");
            listener.onSelectedSWCancel(rsv.getPrsvQrCd(), disabilityType);
        } else if (id == R.id.smartWaintingEmployCheckBtn) {//직원확인
            Reservation rsv = rsvList.get(position).rsv;
            listener.onUseTicketByEmployee(rsv.getPrsvQrCd());
        }
    }

    /**
     * Callbacks from the adapter to its host. onPassClosing is called once the countdown reaches
     * zero; the other two receive the reservation's QR code value.
     */
    public interface OnPassCloseListener {
        void onPassClosing();

        /**
         * reserveId is filled with getPrsvQrCd(), and disabilityType is true only for the exact
         * lowercase type "disabled".
         */
        void onSelectedSWCancel(String reserveId, boolean disabilityType);

        void onUseTicketByEmployee(String prsvQrVd);
    }
}
