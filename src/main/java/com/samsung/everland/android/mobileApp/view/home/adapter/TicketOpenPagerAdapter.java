/*
 * Backs a ViewPager of expanded ticket pages: one page for the view model's selected ticket, or
 * one page per annual membership. Each page has a QR front and a back side that is reached by a
 * flip animation. instantiateItem inflates a page, keeps its views in a per-page TicketHolder,
 * fills it from the HomeViewModel and builds that page's flip animators; click handlers and the
 * countdown then act on those holders by position. A one-second Handler loop started in the
 * constructor counts down a shared remaining time, writes it into every live page's time text and
 * calls the close listener when it reaches zero. Open and close animations are requested with
 * startShowAnimation/startHideAnimation and run on the pager's next pre-draw, using the window Y
 * targets from setOpenStartYs and the page chosen by setCurrentPosition.
 */
package com.samsung.everland.android.mobileApp.view.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.google.zxing.WriterException;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.QrCode;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every page button, where the view tag carries the page index. It
 * is also a pre-draw listener on the pager's view tree, which is where queued open and close
 * animations start.
 */
public class TicketOpenPagerAdapter extends PagerAdapter implements View.OnClickListener, ViewTreeObserver.OnPreDrawListener {
    private static final String TAG = TicketOpenPagerAdapter.class.getSimpleName();
    private static final int MAX_TIME_IN_SEC = 120; // 2분
    /**
     * Delay in milliseconds before the first countdown tick posted by the constructor; the
     * runnable reschedules later ticks with a literal 1000.
     */
    private static final int UPDATE_INTERVAL = 1000;
    private final boolean isAnnual;
    /**
     * Holds one entry per page. It is filled in the constructor and never resized, so getCount and
     * every position index used by clicks and animations refer to this list.
     */
    private final List<TicketHolder> ticketList = new ArrayList<>();
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * adapter; that is what lets the runnable update views directly.
     */
    private final Handler timeHandler = new Handler();
    /**
     * Each tick formats the remaining seconds before decrementing, so the first tick, one second
     * after construction, shows 120, and the value falls by one per second. When the decrement
     * reaches exactly 0 the close listener is called instead of rescheduling. Example: with no
     * reset, the listener fires on the 120th tick, about two minutes after construction.
     */
    private final Runnable timeUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // A pager that has left the window belongs to a closed overlay, so the countdown ends
            // there without telling the close listener.
            if ((null != container) && !container.isAttachedToWindow()) {
                return;
            }
            // The finally block reschedules the tick, or closes the ticket, even if formatting or
            // a text update throws.
            try {
                String time = DateTime.getCurrentTime(currentTime);

                --currentTime;

                if (null != ticketList && ticketList.size() > 0) {
                    for (TicketHolder holder : ticketList) {

                        // timeText is null for pages that were never instantiated or that
                        // destroyItem released, so only live pages are written to.
                        if (null != holder.timeText) {
                            holder.timeText.setText(StringUtils.getFormatString(context, R.string.home_ticket_time, time));
                        }
                    }
                }
            } finally {
                if (0 == currentTime) {
                    listener.onTicketClosing();
                } else {
                    timeHandler.postDelayed(timeUpdateRunnable, 1000);
                }
            }
        }
    };
    private final OnTicketCloseListener listener;
    private Context context;
    private HomeViewModel viewModel;
    /**
     * The ViewGroup last passed to instantiateItem, which is the pager itself. The animations look
     * up views and resources through it, so they need at least one instantiated page.
     */
    private ViewGroup container;
    /**
     * Remaining seconds shared by all pages, so every page shows the same countdown and one reset
     * affects them all.
     */
    private int currentTime = MAX_TIME_IN_SEC;
    /**
     * Pending request set by startShowAnimation and cleared in onPreDraw, so each request runs its
     * animation once.
     */
    private boolean showAnim;
    /**
     * Pending request set by startHideAnimation and cleared in onPreDraw.
     */
    private boolean hideAnim;
    /**
     * Index of the page that the close animation works on; it is set from outside through
     * setCurrentPosition.
     */
    private int currentPosition;
    /**
     * Window Y of the collapsed ticket's top part. The open animation starts the page's top
     * section here and the close animation ends it here; botY plays the same role for the bottom
     * section.
     */
    private int topY;
    private int botY;

    /**
     * In annual mode there is one holder per membership, in view-model order, and each records its
     * card number for setAnnualFacePath; otherwise there is a single page. Every holder starts on
     * its front side. The countdown starts here, before any page exists, and with zero memberships
     * getCount is 0 but the timer still runs.
     */
    public TicketOpenPagerAdapter(Context context, HomeViewModel viewModel, boolean isAnnual, OnTicketCloseListener closeListener) {
        this.context = context;
        this.viewModel = viewModel;
        this.isAnnual = isAnnual;

        if (isAnnual) {
            int annualCnt = viewModel.getAnnualCount();
            for (int inx = 0; inx < annualCnt; ++inx) {
                TicketHolder holder = new TicketHolder(true);
                holder.cardNo = viewModel.getAnnual(inx).getCardNo();
                ticketList.add(holder);
            }
        } else {
            ticketList.add(new TicketHolder(true));
        }

        listener = closeListener;

        timeHandler.postDelayed(timeUpdateRunnable, UPDATE_INTERVAL);
    }

    /**
     * Builds this page's two flip sets from four animator resources and stores them in its holder
     * for onClick to start. The camera distance resource is multiplied by screen density to get
     * pixels; for example, a value of 8000 at density 3.0 gives 24000. A new call replaces the
     * page's earlier animators.
     */
    private void createFlipAnimation(final int position) {
        AnimatorSet set_front_in = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_front_in);
        AnimatorSet set_front_out = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_front_out);
        AnimatorSet set_back_in = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_back_in);
        AnimatorSet set_back_out = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.ticket_flip_back_out);

        final float scale = context.getResources().getDisplayMetrics().density;
        int distance = context.getResources().getInteger(R.integer.ticket_flip_camera_distance);
        ticketList.get(position).frontCont.setCameraDistance(distance * scale);
        ticketList.get(position).backCont.setCameraDistance(distance * scale);
        set_front_in.setTarget(ticketList.get(position).frontCont);
        set_front_out.setTarget(ticketList.get(position).frontCont);
        set_back_in.setTarget(ticketList.get(position).backCont);
        set_back_out.setTarget(ticketList.get(position).backCont);

        AnimatorSet flipForward = new AnimatorSet();
        flipForward.playTogether(set_front_out, set_back_in);
        AnimatorSet flipBackward = new AnimatorSet();
        flipBackward.playTogether(set_front_in, set_back_out);

        ticketList.get(position).flipForward = flipForward;
        ticketList.get(position).flipBackward = flipBackward;

        // During the forward flip both sides are visible and the back starts transparent. At the
        // end only the back remains and front becomes false, which fillAnnualInfo reads when the
        // page is rebuilt.
        flipForward.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ticketList.get(position).frontCont.setVisibility(View.VISIBLE);
                ticketList.get(position).backCont.setVisibility(View.VISIBLE);
                ticketList.get(position).backCont.setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ticketList.get(position).frontCont.setVisibility(View.INVISIBLE);
                ticketList.get(position).backCont.setVisibility(View.VISIBLE);
                ticketList.get(position).backCont.setAlpha(1f);
                ticketList.get(position).front = false;
            }
        });

        // This mirrors the forward flip: the front starts transparent, ends fully visible, and
        // front becomes true when the flip ends.
        flipBackward.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ticketList.get(position).frontCont.setVisibility(View.VISIBLE);
                ticketList.get(position).backCont.setVisibility(View.VISIBLE);
                ticketList.get(position).frontCont.setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ticketList.get(position).frontCont.setVisibility(View.VISIBLE);
                ticketList.get(position).backCont.setVisibility(View.INVISIBLE);
                ticketList.get(position).frontCont.setAlpha(1f);
                ticketList.get(position).front = true;
            }
        });
    }

    /**
     * The annual back page hides the single-ticket guide block, then wires the button that asks
     * the view model for the annual membership page.
     */
    private void fillAnnBackPage(ViewGroup layout, int position, Annual annual) {
        layout.findViewById(R.id.ticketExpBackGuideCont).setVisibility(View.GONE);
        fillBackPageCommon(layout, position, annual.getQrCd());

        View annualBtn = layout.findViewById(R.id.ticketExpBackShowAnnualBtn);
        annualBtn.setTag(position);
        annualBtn.setOnClickListener(this);
    }

    /**
     * Converts the membership expiry with DateTime.getTicketDate and shows it in the "to" date
     * format.
     */
    private void fillAnnDate(ViewGroup layout, Annual object) {
        TextView tvText = layout.findViewById(R.id.ticketExpTopAnnDate);
        String effDate = DateTime.getTicketDate(object.getExpireYmd());
        tvText.setText(StringUtils.getFormatString(context, R.string.home_ticket_date_to, effDate));
    }

    /**
     * Fills the annual header with the photo, member name, article name and level, then sets a
     * background drawable chosen by the article code.
     */
    private void fillAnnPackage(ViewGroup layout, int position, Annual object) {
        fillAnnualFace(ticketList.get(position).annualImg, object.getPhotoPath());

        TextView packText = layout.findViewById(R.id.ticketExpAnnNm);
        packText.setText(object.getMemberName());    // 회원명을 넣을 자리

        TextView typeText = layout.findViewById(R.id.ticketExpAnnTicketType);
        typeText.setText(object.getArticleNm());

        fillAnnualLevel(layout, object.getMemberLevelNm(), object.getMemberLevel());

        ImageView imgBg = layout.findViewById(R.id.ticketExpTopAnnImg);
        String annTicketCode = object.getArticleCd();

        // 회원권 코드별 배경색
        int bgId = 0;
        if ("00".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_normal_celeb;
        } else if ("01".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_happy;
        } else if ("02".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_smart;
        } else if ("03".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_sapphire;
        } else if ("04".equals(annTicketCode)) {
            imgBg.setBackgroundResource(R.drawable.ticket_color_smart_emerald);
            return;
        } else if ("05".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_gold;
        } else if ("06".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_smart_2;
        } else if ("07".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_yellow;
        } else if ("08".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_light_blue;
        } else if ("09".equals(annTicketCode)) {
            bgId = R.drawable.ticket_color_pink;
        } else if ("99".equals(annTicketCode)) {
            imgBg.setBackgroundResource(R.drawable.ticket_color_smart_emerald);
            return;
        } else {
            // 기타
            return;
        }

        imgBg.setBackgroundResource(bgId);
    }

    /**
     * Shows either a status stamp or the QR code on the front. "C008" and "C002" show stamp
     * drawables and hide the QR. "C001" with select-ticket "Y" and select-day "N" shows a stamp
     * with rotated warning text. Every other combination renders the QR. fillCommon runs later, so
     * its visibility setting for the state icon replaces the one set here.
     */
    private void fillAnnState(ViewGroup layout, int position, Annual object) {
        ImageView tvStateIcon = layout.findViewById(R.id.ticketFrontStateIcon);
        TextView tvStateText = layout.findViewById(R.id.ticketFrontText);
        View tvQr = layout.findViewById(R.id.ticketFrontQr);

        int bgId;
        String selectTicketYn = object.getSelectTicketYn();
        String cardStatCode = object.getCardStatCd();
        String selectDayYn = object.getSelectDayYn();

        if ("C008".equals(cardStatCode)) {
            tvStateIcon.setVisibility(View.VISIBLE);
            bgId = R.drawable.ic_ticket_stamp_stop;
            tvStateIcon.setBackgroundResource(bgId);
            tvQr.setVisibility(View.INVISIBLE);
        } else if ("C002".equals(cardStatCode)) {
            tvStateIcon.setVisibility(View.VISIBLE);
            bgId = R.drawable.ic_ticket_stamp_end;
            tvStateIcon.setBackgroundResource(bgId);
            tvQr.setVisibility(View.INVISIBLE);
        } else if ("C001".equals(cardStatCode) && selectTicketYn.equals("Y") && selectDayYn.equals("N")) {
            tvStateIcon.setVisibility(View.VISIBLE);
            tvStateIcon.setBackgroundResource(R.drawable.ic_coupon_stamp_use_bg);
            tvQr.setVisibility(View.INVISIBLE);
            tvStateText.setVisibility(View.VISIBLE);
            tvStateText.setText(context.getResources().getString(R.string.ticket_error_do_not_use));
            tvStateText.setRotation(-30);
            tvStateText.setTextColor(ContextCompat.getColor(context, R.color.home_ticket_expand_select));
        } else {
            tvQr.setVisibility(View.VISIBLE);
            tvStateIcon.setVisibility(View.INVISIBLE);
            setQrToImage(layout, object.getQrCd(), R.id.ticketFrontQr);
        }

        TextView tvColButton = layout.findViewById(R.id.ticketExpBottomBtn);
        tvColButton.setText(R.string.home_ticket_col_btn);
    }

    /**
     * Accepts a null view because the photo view exists only once the page is instantiated. A
     * non-empty path is loaded as a file URI, with the placeholder as fallback; an empty or null
     * path shows the placeholder directly.
     */
    private void fillAnnualFace(View view, String photoPath) {
        if (null == view) {
            return;
        }

        CircleImageView imgView = (CircleImageView) view;
        if (!TextUtils.isEmpty(photoPath)) {
            ImageUtils.loadLocalImage(context, imgView, "file://" + photoPath, R.drawable.photo_none);
        } else {
            imgView.setImageResource(R.drawable.photo_none);
        }
    }

    /**
     * Needs both the membership at this position and the selected ticket; if either is null the
     * page stays as inflated, though instantiateItem still builds its flip animators. Even in
     * annual mode, the person counts come from the selected ticket.
     */
    private void fillAnnualInfo(ViewGroup layout, int position) {
        Annual annual = viewModel.getAnnual(position);
        Ticket ticket = viewModel.getSelectedTicket();

        if ((null == annual) || (null == ticket)) {
            return;
        }

        ticketList.get(position).topNorCont.setVisibility(View.INVISIBLE);
        ticketList.get(position).topAnnCont.setVisibility(View.VISIBLE);

        fillPackage(layout, ticket);
        fillAnnDate(layout, annual);
        fillAnnPackage(layout, position, annual);
        fillAnnState(layout, position, annual);
        fillAnnBackPage(layout, position, annual);

        // The holder outlives its views, so restoring the side from front keeps a page that was
        // flipped to its back on its back when the pager recreates it.
        if (ticketList.get(position).front) {
            ticketList.get(position).frontCont.setVisibility(View.VISIBLE);
            ticketList.get(position).backCont.setVisibility(View.INVISIBLE);
        } else {
            ticketList.get(position).frontCont.setVisibility(View.INVISIBLE);
            ticketList.get(position).backCont.setVisibility(View.VISIBLE);
        }

        fillCommon(layout, position);
    }

    /**
     * A null level title falls back to the literal shown here.
     */
    private void fillAnnualLevel(ViewGroup layout, String levelTitle, String levelId) {
        TextView levelTextView = layout.findViewById(R.id.ticketExpAnnualLevel);
        ImageView levelImg = layout.findViewById(R.id.ticketExpAnnualLevelImg);

        levelTextView.setText(levelTitle == null ? "웰컴" : levelTitle);
    }

    /**
     * The single-ticket back page hides the annual guide block, the opposite of fillAnnBackPage,
     * then shares the common back-page setup.
     */
    private void fillBackPage(ViewGroup layout, int position, Ticket object) {
        layout.findViewById(R.id.ticketExpBackAnnGuideCont).setVisibility(View.GONE);
        fillBackPageCommon(layout, position, object.getQrCd());
    }

    /**
     * Shows the QR value as text on the back, and tags the undo area with the page index so
     * onClick flips the right page back.
     */
    private void fillBackPageCommon(ViewGroup layout, int position, String qrCode) {
        TextView noText = layout.findViewById(R.id.ticketExpBackNo);
        noText.setText(StringUtils.getFormatString(context, R.string.home_ticket_exp_back_no, qrCode));

        View undoTouch = layout.findViewById(R.id.ticketExpBackUndoTouchArea);
        undoTouch.setTag(position);
        undoTouch.setOnClickListener(this);
    }

    /**
     * Runs last in both fill paths. It registers the time and detail buttons and hands the time
     * view to the holder so the countdown can update it. It also writes the current remaining time
     * at once, so a new page need not wait up to a second for the next tick.
     */
    private void fillCommon(ViewGroup layout, int position) {
        layout.findViewById(R.id.ticketTimeBtn).setOnClickListener(this);

        View detailTouch = layout.findViewById(R.id.ticketFrontInfoTouchArea);
        detailTouch.setTag(position);
        detailTouch.setOnClickListener(this);

        TextView timeText = layout.findViewById(R.id.ticketFrontTime);
        ticketList.get(position).timeText = timeText;

        String timeStr = DateTime.getCurrentTime(currentTime);
        ticketList.get(position).timeText.setText(StringUtils.getFormatString(context, R.string.home_ticket_time, timeStr));
        // Elevation 1 draws the top and bottom sections above sibling views left at the default
        // elevation of 0.
        layout.findViewById(R.id.ticketExpTopCont).setZ(1f);
        layout.findViewById(R.id.ticketExpBottomCont).setZ(1f);

        // The entered state is read per membership in annual mode and once from the view model for
        // a single ticket. An entered page swaps the single bottom button for the two-button
        // container and shows the state icon.
        if (isAnnual) {
            if (viewModel.isAnnualEnterYn(position)) {
                layout.findViewById(R.id.ticketExpBottomBtn).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.ticketExpBtn2Cont).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.ticketFrontStateIcon).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.ticketExpBottomBtn).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.ticketExpBtn2Cont).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.ticketFrontStateIcon).setVisibility(View.INVISIBLE);
            }

            layout.findViewById(R.id.ticketExpBackShowAnnualBtn).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.enteredTxt).setVisibility(View.GONE);
        } else {
            layout.findViewById(R.id.ticketExpBackShowAnnualBtn).setVisibility(View.GONE);
            String weekDay = viewModel.getWeekDayParam();

            if (weekDay != null) {
                TextView weekDayText = layout.findViewById(R.id.weekdayEnterTxt);

                // The weekday text is only made visible here; for other values it keeps the
                // visibility the layout gives it.
                if ("WD".equals(weekDay)) {
                    weekDayText.setText(R.string.home_ticket_weekday_only_txt);
                    weekDayText.setVisibility(View.VISIBLE);
                }
            }

            layout.findViewById(R.id.enteredTxt).setVisibility(View.VISIBLE);

            if (viewModel.isTicketEnterYn()) {
                layout.findViewById(R.id.ticketExpBottomBtn).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.ticketExpBtn2Cont).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.ticketFrontStateIcon).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.ticketExpBottomBtn).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.ticketExpBtn2Cont).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.ticketFrontStateIcon).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Picks a format by which bounds are present: both give a from-to range, only "from" shows
     * that date alone, and only "to" uses the "to" format. With both empty, the view keeps its
     * inflated text.
     */
    private void fillDate(ViewGroup layout, Ticket object) {
        TextView tvDate = layout.findViewById(R.id.ticketExpTopNorDate);
        String from = object.getValidFromDt();
        String to = object.getValidToDt();

        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            from = DateTime.getTicketDate(from);
            to = DateTime.getTicketDate(to);
            tvDate.setText(StringUtils.getFormatString(context, R.string.from_to, from, to));
        } else if (!TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
            from = DateTime.getTicketDate(from);
            tvDate.setText(from);
        } else if (TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            to = DateTime.getTicketDate(to);
            tvDate.setText(StringUtils.getFormatString(context, R.string.home_ticket_date_to, to));
        }
    }

    /**
     * Joins the non-zero counts in the order adult, teenager, kid, senior; every piece after the
     * adult one gets a leading space. A line break goes in before kid or senior only when exactly
     * two groups are already written. Example: adult 2, teenager 1, kid 1, senior 1 puts adult and
     * teenager on the first line and kid on the second. Senior follows kid on the same line,
     * because typeCnt is then 3. The last character of the built text is then removed.
     */
    private void fillPackage(ViewGroup layout, Ticket object) {
        TextView privateTextView = layout.findViewById(R.id.ticketExpNorNm);
        int senior = object.getSeniorCnt();
        int adult = object.getAdultCnt();
        int teenager = object.getTeenagerCnt();
        int kid = object.getKidCnt();
        int typeCnt = 0;
        StringBuilder privateName = new StringBuilder();

        if (adult > 0) {
            privateName.append(StringUtils.getFormatString(context, R.string.home_ticket_adult, adult));
            ++typeCnt;
        }

        if (teenager > 0) {
            privateName.append(" ");
            privateName.append(StringUtils.getFormatString(context, R.string.home_ticket_teenager, teenager));
            ++typeCnt;
        }

        if (kid > 0) {
            if (2 == typeCnt) {
                privateName.append("\n");
            }

            privateName.append(" ");
            privateName.append(StringUtils.getFormatString(context, R.string.home_ticket_kid, kid));
            ++typeCnt;
        }

        if (senior > 0) {
            if (2 == typeCnt) {
                privateName.append("\n");
            }

            privateName.append(" ");
            privateName.append(StringUtils.getFormatString(context, R.string.home_ticket_senior, senior));
        }

        if (privateName.length() > 0) {
            privateName.setLength(privateName.length() - 1);
        }

        privateTextView.setText(privateName.toString());
    }

    /**
     * The single-ticket front always renders the QR. The final visibility of the state icon and
     * the entered text comes from fillCommon, which runs after this.
     */
    private void fillState(ViewGroup layout, Ticket ticket) {
        TextView tvColButton = layout.findViewById(R.id.ticketExpBottomBtn);

        layout.findViewById(R.id.ticketFrontQr).setVisibility(View.VISIBLE);
        setQrToImage(layout, ticket.getQrCd(), R.id.ticketFrontQr);
        tvColButton.setText(R.string.home_ticket_col_btn);

        if (viewModel.isTicketEnterYn()) {
            layout.findViewById(R.id.ticketFrontStateIcon).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.enteredTxt).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.ticketFrontStateIcon).setVisibility(View.INVISIBLE);
            layout.findViewById(R.id.enteredTxt).setVisibility(View.GONE);
        }
    }

    /**
     * Single-ticket mode always uses holder 0 and opens on the front side; a null selected ticket
     * leaves the page unfilled.
     */
    private void fillTicketInfo(ViewGroup layout) {
        Ticket ticket = viewModel.getSelectedTicket();

        if (null == ticket) {
            return;
        }

        ticketList.get(0).topNorCont.setVisibility(View.VISIBLE);
        ticketList.get(0).topAnnCont.setVisibility(View.GONE);

        fillDate(layout, ticket);
        fillType(layout, ticket);
        fillPackage(layout, ticket);
        fillState(layout, ticket);
        fillBackPage(layout, 0, ticket);

        ticketList.get(0).frontCont.setVisibility(View.VISIBLE);
        ticketList.get(0).backCont.setVisibility(View.INVISIBLE);
        fillCommon(layout, 0);
    }

    /**
     * Shows the ticket's use-day count through the n-day format string.
     */
    private void fillType(ViewGroup layout, Ticket object) {
        TextView typeTextView = layout.findViewById(R.id.ticketExpTopNorType);
        int nDay = object.getUseDay();
        typeTextView.setText(StringUtils.getFormatString(context, R.string.home_ticket_n_type, nDay));
    }

    /**
     * Builds an alpha animator that lasts the open duration. It reads resources through container,
     * so instantiateItem must already have set it.
     */
    private ObjectAnimator getAlphaChangeAnimator(View view, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(container.getResources().getInteger(R.integer.ticket_open_time));

        return animator;
    }

    /**
     * Returns the view's top edge in window coordinates, the same space as topY and botY, so
     * subtracting one from the other gives the distance to translate.
     */
    private int getYinWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        return location[1];
    }

    /**
     * Closes the page at currentPosition. If its front is showing, the top and bottom sections
     * slide by topY or botY minus their current window Y; for example, topY 300 with the top at
     * 900 gives -600, a slide up of 600 px. Meanwhile the center fades and shrinks to 0.6, the
     * bottom button fades back in and the flow fades out. If the back is showing, the whole pager
     * fades and shrinks to 0.7 instead. Either way the pager ends invisible; the close listener is
     * not called here.
     */
    private void runHideAnimation() {
        if ((null == ticketList) || (0 >= ticketList.size())) {
            return;
        }

        TicketHolder holder = ticketList.get(currentPosition);

        if (null == holder) {
            return;
        }

        AnimatorSet animSet = new AnimatorSet();

        if (ticketList.get(currentPosition).front) {
            container.findViewById(R.id.weekdayIcon).setVisibility(View.GONE);
            View top = ticketList.get(currentPosition).topCont;
            int topFrom = getYinWindow(top);
            int topTo = topY - topFrom;
            // This view animation is started directly rather than added to animSet, so it runs
            // alongside the set with its own duration and interpolator and does not move the
            // view's layout position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, topTo);
            translateAnimation.setDuration(container.getResources().getInteger(R.integer.ticket_open_time));
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            top.startAnimation(translateAnimation);

            View center = ticketList.get(currentPosition).centerCont;
            ObjectAnimator centerAnim = getAlphaChangeAnimator(center, 1, 0);
            centerAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    center.setVisibility(View.INVISIBLE);
                }
            });
            ObjectAnimator centerScaleX = ObjectAnimator.ofFloat(center, "scaleX", 1, 0.6f);
            ObjectAnimator centerScaleY = ObjectAnimator.ofFloat(center, "scaleY", 1, 0.6f);
            centerScaleX.setDuration(container.getResources().getInteger(R.integer.ticket_open_center_time));
            centerScaleY.setDuration(container.getResources().getInteger(R.integer.ticket_open_center_time));

            View bottom = ticketList.get(currentPosition).bottomCont;
            int botFrom = getYinWindow(bottom);
            int botTo = botY - botFrom;
            TranslateAnimation botAnim = new TranslateAnimation(0, 0, 0, botTo);
            botAnim.setDuration(container.getResources().getInteger(R.integer.ticket_open_time));
            botAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            bottom.startAnimation(botAnim);
            ObjectAnimator colButtonAnim = getAlphaChangeAnimator(container.findViewById(R.id.ticketExpBottomBtn), 0, 1);
            ObjectAnimator botFlowAnim = getAlphaChangeAnimator(container.findViewById(R.id.ticketExpBottomFlow), 1, 0);

            if (isAnnual) {
                ObjectAnimator topNorAnim = getAlphaChangeAnimator(ticketList.get(currentPosition).topNorCont, 0, 1);
                ObjectAnimator topAnnAnim = getAlphaChangeAnimator(ticketList.get(currentPosition).topAnnCont, 1, 0);

                animSet.playTogether(centerAnim, centerScaleX, centerScaleY, colButtonAnim, botFlowAnim, topNorAnim, topAnnAnim);
                // The normal header's animator starts at alpha 0, so the view must be made visible
                // when the set starts or the fade-in would not show.
                animSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        ticketList.get(currentPosition).topNorCont.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                animSet.playTogether(centerAnim, centerScaleX, centerScaleY, colButtonAnim, botFlowAnim);
            }
        } else {
            ObjectAnimator containerAnim = getAlphaChangeAnimator(container, 1, 0);
            ObjectAnimator containerScaleX = ObjectAnimator.ofFloat(container, "scaleX", 1f, 0.7f);
            ObjectAnimator containerScaleY = ObjectAnimator.ofFloat(container, "scaleY", 1f, 0.7f);
            animSet.playTogether(containerAnim, containerScaleX, containerScaleY);
            // In the back branch, the set's duration and interpolator apply to all three child
            // animators.
            animSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animSet.setDuration(container.getResources().getInteger(R.integer.ticket_open_time));
        }


        // Fires once every animator in the set has ended; the view animations started separately
        // are not waited for.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.setVisibility(View.INVISIBLE);
            }
        });

        animSet.start();
    }

    /**
     * Opens the page, the reverse of the front branch of runHideAnimation. Top and bottom start
     * offset toward topY and botY and settle at their laid-out positions; for example, topY 300
     * with the top at 900 starts it 600 px higher. The center grows from 0.6 and fades in, the
     * bottom button fades out and the flow fades in.
     */
    private void runShowAnimation() {
        AnimatorSet animSet = new AnimatorSet();
        View top = container.findViewById(R.id.ticketExpTopCont);
        int topFrom = getYinWindow(top);
        int topTo = topY - topFrom;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, topTo, 0);
        translateAnimation.setDuration(container.getResources().getInteger(R.integer.ticket_open_time));
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        top.startAnimation(translateAnimation);

        View center = container.findViewById(R.id.ticketExpCenterCont);
        // The center stays hidden until its fade-in starts. The start listener then shows it, and
        // shows the weekday icon for the "WD" weekday parameter; the close animation hides that
        // icon again.
        center.setVisibility(View.INVISIBLE);
        ObjectAnimator centerAnim = getAlphaChangeAnimator(center, 0, 1);
        centerAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                container.findViewById(R.id.ticketExpCenterCont).setVisibility(View.VISIBLE);
                String weekDay = viewModel.getWeekDayParam();
                if (weekDay != null && "WD".equals(weekDay)) {
                    ImageView wdIcon = container.findViewById(R.id.weekdayIcon);
                    wdIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        ObjectAnimator centerScaleX = ObjectAnimator.ofFloat(center, "scaleX", 0.6f, 1);
        ObjectAnimator centerScaleY = ObjectAnimator.ofFloat(center, "scaleY", 0.6f, 1);
        centerScaleX.setDuration(container.getResources().getInteger(R.integer.ticket_open_center_time));
        centerScaleY.setDuration(container.getResources().getInteger(R.integer.ticket_open_center_time));

        View bottom = container.findViewById(R.id.ticketExtBottomCont);
        int botFrom = getYinWindow(bottom);
        int botTo = botY - botFrom;
        TranslateAnimation botAnim = new TranslateAnimation(0, 0, botTo, 0);
        botAnim.setDuration(container.getResources().getInteger(R.integer.ticket_open_time));
        botAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        bottom.startAnimation(botAnim);
        ObjectAnimator colButtonAnim = getAlphaChangeAnimator(container.findViewById(R.id.ticketExpBottomBtn), 1, 0);
        ObjectAnimator botFlowAnim = getAlphaChangeAnimator(container.findViewById(R.id.ticketExpBottomFlow), 0, 1);

        if (isAnnual) {
            View topNorCont = container.findViewById(R.id.ticketExpTopNormalCont);
            ObjectAnimator topNorAnim = getAlphaChangeAnimator(topNorCont, 1, 0);
            View topAnnCont = container.findViewById(R.id.ticketExpTopAnnualCont);
            ObjectAnimator topAnnAnim = getAlphaChangeAnimator(topAnnCont, 0, 1);

            animSet.playTogether(centerAnim, centerScaleX, centerScaleY, colButtonAnim, botFlowAnim, topNorAnim, topAnnAnim);
            // The normal header is visible only while it fades out and is hidden when the set
            // ends, leaving the annual header in its place.
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    topNorCont.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    topNorCont.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            animSet.playTogether(centerAnim, centerScaleX, centerScaleY, colButtonAnim, botFlowAnim);
        }

        animSet.start();
    }

    /**
     * Renders qrCode as a square bitmap sized by the dimension resource into the given ImageView.
     * On WriterException the error is logged and the image keeps its previous content.
     */
    private void setQrToImage(ViewGroup layout, String qrCode, int imageLayoutId) {
        ImageView imageView = layout.findViewById(imageLayoutId);
        float wh = layout.getResources().getDimension(R.dimen.home_ticket_exp_center_qr_wh);

        try {
            Bitmap qr = QrCode.encodeAsBitmap(context, qrCode, wh, wh);
            imageView.setImageBitmap(qr);
        } catch (WriterException e) {
            Log.e(TAG, "encode QR code exception");
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        ticketList.get(position).timeText = null;
    }

    @Override
    public int getCount() {
        return ticketList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.home_ticket_expand_container, container, false);
        this.container = container;

        if (null != ticketList.get(position)) {
            ticketList.get(position).topCont = layout.findViewById(R.id.ticketExpTopCont);
            ticketList.get(position).topNorCont = layout.findViewById(R.id.ticketExpTopNormalCont);
            ticketList.get(position).topAnnCont = layout.findViewById(R.id.ticketExpTopAnnualCont);
            ticketList.get(position).frontCont = layout.findViewById(R.id.ticketExpFrontCont);
            ticketList.get(position).centerCont = layout.findViewById(R.id.ticketExpCenterCont);
            ticketList.get(position).bottomCont = layout.findViewById(R.id.ticketExtBottomCont);
            ticketList.get(position).backCont = layout.findViewById(R.id.ticketExpBackCont);
            ticketList.get(position).annualImg = layout.findViewById(R.id.ticketExpAnnFace);

            if (isAnnual) {
                fillAnnualInfo(layout, position);
            } else {
                fillTicketInfo(layout);
            }

            createFlipAnimation(position);
        }

        container.addView(layout);
        container.getViewTreeObserver().removeOnPreDrawListener(this);
        container.getViewTreeObserver().addOnPreDrawListener(this);

        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page layout itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ticketTimeBtn: {
                // Resetting the shared counter restarts the two-minute countdown for every page;
                // the text shows the new value on the next tick.
                currentTime = MAX_TIME_IN_SEC;
                break;
            }

            case R.id.ticketFrontInfoTouchArea: {
                int position = (int) view.getTag();
                // Starts the forward flip that createFlipAnimation built for this position when
                // the page was instantiated.
                ticketList.get(position).flipForward.start();
                AdobeUtils.self(context).adobeClickTracking("main_이용권", "이용권보기_자세히보기", context.getString(R.string.PGNM_MAIN));
                break;
            }

            case R.id.ticketExpBackUndoTouchArea: {
                AdobeUtils.self(context).adobeClickTracking("main_이용권", "이용권보기_뒤로가기", context.getString(R.string.PGNM_MAIN));
                int position = (int) view.getTag();
                ticketList.get(position).flipBackward.start();
                break;
            }

            case R.id.ticketExpBackShowAnnualBtn: {
                AdobeUtils.self(context).adobeClickTracking("main_이용권", "내정보보기", context.getString(R.string.PGNM_MAIN));
                viewModel.requestAnnualPage();
                break;
            }
        }
    }

    @Override
    public boolean onPreDraw() {
        if ((true == showAnim) && (null != container)) {
            showAnim = false;
            runShowAnimation();
            AdobeUtils.self(context).adobeClickTrackingTicket(viewModel.adobe_getAnnualList(), viewModel.adobe_getTicketList());
        } else if ((true == hideAnim) && (null != container)) {
            hideAnim = false;
            runHideAnimation();
        }

        return true;
    }

    /**
     * Updates the photo on every page whose card number matches. Holders with empty card numbers,
     * which includes the single-ticket holder, are skipped. Pages not yet instantiated have a null
     * photo view, which fillAnnualFace ignores.
     */
    public void setAnnualFacePath(String cardNo, String photoPath) {
        if ((null == ticketList) || (0 >= ticketList.size())) {
            return;
        }

        for (TicketHolder holder : ticketList) {
            if (TextUtils.isEmpty(holder.cardNo)) {
                continue;
            }

            if (holder.cardNo.equals(cardNo)) {
                fillAnnualFace(holder.annualImg, photoPath);
            }
        }
    }

    /**
     * Must be a valid index into the page list before startHideAnimation, because runHideAnimation
     * reads that holder.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Takes window Y coordinates, in the same space as getLocationInWindow, where the collapsed
     * ticket's top and bottom parts sit; both the open and close animations measure against them.
     */
    public void setOpenStartYs(int topY, int botY) {
        this.topY = topY;
        this.botY = botY;
    }

    /**
     * This stops the countdown and sets a flag. The animation starts on the next pre-draw of the
     * container, so a draw has to happen.
     */
    public void startHideAnimation() {
        timeHandler.removeCallbacks(timeUpdateRunnable);
        hideAnim = true;
    }

    /**
     * Only sets the flag; the open animation and the ticket tracking call run on the pager's next
     * pre-draw.
     */
    public void startShowAnimation() {
        showAnim = true;
    }

    /**
     * Called by the countdown when the remaining time reaches zero; it is not called when the hide
     * animation runs.
     */
    public interface OnTicketCloseListener {
        void onTicketClosing();
    }

    /**
     * Per-page state that survives destroyItem and instantiateItem: references to the latest
     * inflated views, the membership card number, which side is showing, and the flip animators.
     */
    private static class TicketHolder {
        private View frontCont;
        private View centerCont;
        private View bottomCont;
        private View backCont;
        private View topCont;
        private View topNorCont;
        private View topAnnCont;
        private View annualImg;
        private TextView timeText;
        private String cardNo;
        /**
         * True while the front is showing. The flip listeners change it only when a flip ends, so
         * during a flip it still holds the old side.
         */
        private boolean front;
        private AnimatorSet flipForward;
        private AnimatorSet flipBackward;

        public TicketHolder(boolean front) {
            this.front = front;
        }
    }
}
