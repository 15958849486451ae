/*
 * Shows a list of facilities, each with its image, name, point cost, status lines, a horizontal
 * row of reservation time-slot buttons and an inline ticket picker with a confirm checkbox and
 * button. Row state lives in FacQListViewModel, keyed by position or by facility id and slot
 * sequence: the selected slot, its child index, the slot scroll offset, whether the picker or
 * extra guide is open, and the confirm check. Every bind first resets the recycled row, then fills
 * the basic info, then rebuilds the slots and restores any open picker from that state. Taps reach
 * QRsvHolder.onClick or the picker's onTicketSelected callback, which update the view model and
 * the row, then report to the OnQListListener supplied by the host.
 */
package com.samsung.everland.android.mobileApp.view.facility.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.facility.FacQListViewModel;
import com.samsung.everland.android.mobileApp.view.facility.FacRsvViewModel;
import com.samsung.everland.android.mobileApp.view.facility.common.SlotButtonView;

import java.util.List;

/**
 * Reads every value shown from the view model by adapter position, and all of its rows use the
 * single QRsvHolder type.
 */
public class FacQListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FacQListAdapter";

    private Context context;
    private FacQListViewModel viewModel;
    private OnQListListener listener;

    /**
     * Shared by all rows. selectSlot sets it true when it opens a picker and false for sold-out or
     * not-yet-open slots; other outcomes leave it as it was. onClick reads it right after
     * selectSlot to decide whether to call onItemSelected.
     */
    public boolean isOpenSlot = false;
    /**
     * Every slot button gets this same view id, so onClick can tell slot buttons from the layout's
     * own ids. Which slot was tapped comes from the button's tag and child index, not from the id.
     */
    public static final int SLOT_ID = 101;

    /**
     * Starts at construction time, so a non-slot tap within CLICK_THRESHOLD ms of creating the
     * adapter is also dropped.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    /**
     * In milliseconds. For example, a tap at 1000 ms after a handled tap at 850 ms gives a
     * difference of 150, which is below 200, so the tap is ignored.
     */
    private static final int CLICK_THRESHOLD = 200;

    /**
     * The slot last tapped in any row. The confirm branch of onClick reads it for tracking.
     */
    private Slot pSlot;

    public FacQListAdapter(Context context, FacQListViewModel viewModel, FacQListAdapter.OnQListListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;

    }

    // ////////////////////// View Holder

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.facility_q_list_item, parent, false);
        QRsvHolder holder = new QRsvHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates QRsvHolder. Holders are recycled,
        // so setInitState must run before the two fill steps to clear values left by the previous
        // row.
        QRsvHolder rHolder = (QRsvHolder) holder;
        setInitState(rHolder);
        fillBasicInfo(rHolder, position);
        fillRsv(rHolder, position);
    }

    @Override
    public int getItemCount() {
        // The view model alone defines the row count, so it must change together with the data the
        // other getters read.
        return viewModel.getFacilStateCount();
    }

    // ////////////////////////////////// 화면에 보여주기

    private void setInitState(QRsvHolder rHolder) {
        // The empty URL shows the placeholder right away, so the previous row's image does not
        // linger while the new one loads.
        ImageUtils.loadImage(context, rHolder.image, "", R.drawable.img_attraction_none);
        rHolder.title.setText("");

        rHolder.ep.setText("0");

        rHolder.line1Text.setText("");
        rHolder.line2Text.setText("");

        rHolder.noTime.setVisibility(View.INVISIBLE);
        rHolder.slotLayout.setVisibility(View.INVISIBLE);
        rHolder.rsvTryCont.setVisibility(View.GONE);

        rHolder.extraPurchase.setVisibility(View.GONE);

        rHolder.extraGuideExpandBtn.setVisibility(View.GONE);
        rHolder.extraGuideArea.setVisibility(View.GONE);
    }

    private void fillBasicInfo(QRsvHolder holder, int position) {
        ImageUtils.loadImage(context, holder.image, viewModel.getImageUrl(position), R.drawable.img_attraction_none);

        holder.title.setText(viewModel.getFacilName(position));

        String useEp = viewModel.getUseEp(position);
        // An empty point value hides both the number and its unit label; INVISIBLE keeps their
        // space in the layout.
        if (!TextUtils.isEmpty(useEp)) {
            holder.ep.setVisibility(View.VISIBLE);
            holder.epUnit.setVisibility(View.VISIBLE);
            holder.ep.setText(useEp);
        } else {
            holder.ep.setVisibility(View.INVISIBLE);
            holder.epUnit.setVisibility(View.INVISIBLE);
        }

        if (viewModel.isEntertainment(position)) {
            holder.line2Icon.setVisibility(View.INVISIBLE);//INVISIBLE
            holder.line2Text.setVisibility(View.INVISIBLE);

            if (viewModel.isFacilOpen(position)) {
                if (TextUtils.isEmpty(viewModel.getRunningTime(position))) {
                    holder.line1Icon.setVisibility(View.INVISIBLE);//INVISIBLE
                } else {
                    holder.line1Icon.setVisibility(View.VISIBLE);
                    holder.line1Icon.setBackgroundResource(R.drawable.ic_list_view_sandglass);
                    holder.line1Text.setText(
                            StringUtils.getFormatString(context, R.string.fac_list_show_runtime, viewModel.getRunningTime(position)));
                }

                showExtraPurchaseIfNeeded(holder, position);

            } else {
                holder.line1Icon.setVisibility(View.VISIBLE);
                holder.line1Icon.setBackgroundResource(R.drawable.ic_list_view_check);
                // A closed facility shows the check icon with the view model's closed text, not
                // the running time.
                holder.line1Text.setText(viewModel.getCloseString(position));
            }

        } else {
            if (TextUtils.isEmpty(viewModel.getAvailDescription(position))) {
                holder.line1Icon.setVisibility(View.INVISIBLE);//INVISIBLE
            } else {
                holder.line1Icon.setVisibility(View.VISIBLE);
                holder.line1Icon.setBackgroundResource(R.drawable.ic_list_view_height);
                holder.line1Text.setText(viewModel.getAvailDescription(position));
            }

            if (viewModel.isFacilOpen(position)) {
                String waitLevel = viewModel.getWaitLevel(position);
                String waitMin = viewModel.getWaitMin(position);
                // Both the level and the minutes are needed. If either is empty, the whole wait
                // line is hidden.
                if (TextUtils.isEmpty(waitLevel) || TextUtils.isEmpty(waitMin)) {
                    holder.line2Icon.setVisibility(View.INVISIBLE);//INVISIBLE
                    holder.line2Text.setVisibility(View.INVISIBLE);
                } else {
                    holder.line2Icon.setVisibility(View.VISIBLE);
                    holder.line2Text.setVisibility(View.VISIBLE);
                    if ("GREEN".equals(waitLevel)) {
                        holder.line2Icon.setBackgroundResource(R.drawable.ic_wait_green);
                    } else if ("YELLOW".equals(waitLevel)) {
                        holder.line2Icon.setBackgroundResource(R.drawable.ic_wait_yellow);
                    } else if ("RED".equals(waitLevel)) {
                        holder.line2Icon.setBackgroundResource(R.drawable.ic_wait_red);
                    }
                    // The minutes go into a format string. For example, a waitMin of "15" yields
                    // the wait text with 15 filled in.
                    holder.line2Text.setText(StringUtils.getFormatString(context, R.string.fac_list_wait, waitMin));
                }
            } else {
                holder.line2Icon.setVisibility(View.VISIBLE);
                holder.line2Icon.setBackgroundResource(R.drawable.ic_list_view_check);
                holder.line2Text.setVisibility(View.VISIBLE);
                holder.line2Text.setText(viewModel.getCloseString(position));
            }
        }
        // Shows the extra-purchase controls only for facilities that have them. setInitState has
        // already hidden them for every other row.
        showExtraPurchaseIfNeeded(holder, position);
    }

    /**
     * Rebuilds the slot buttons on every bind. If the saved slot is still selectable and its
     * picker was open, it rechecks that button and reopens the picker. Otherwise it hides the
     * picker area.
     */
    private void fillRsv(QRsvHolder holder, int position) {
        List<Slot> slotList = viewModel.getSlotList(position);
        if (slotList != null && !slotList.isEmpty()) {
            holder.noTime.setVisibility(View.INVISIBLE);

            holder.slotLayout.setVisibility(View.VISIBLE);
            addRsvSlots(holder, slotList, position);

            // New buttons start unscrolled, so the offset that selectSlot saved is put back here
            // to keep the strip where the user left it.
            holder.slotScrollLayout.setScrollX(viewModel.getSlotScrollX(position));

            String preSlotSeq = viewModel.getSelectSlotSeq(position);

            // Both checks are needed: the saved slot may have become unavailable since it was
            // chosen, or the user may have closed the picker.
            if (viewModel.isSlotAble(position, preSlotSeq) && viewModel.isListOpen(position)) {
                Integer preIndex = viewModel.getSelectSlotIndex(position);
                if (preIndex != null) {
                    holder.rsvTryCont.setVisibility(View.VISIBLE);

                    // preIndex is the child index saved by selectSlot, so it refers to the right
                    // button only while the slot list keeps the same order.
                    View view = holder.slotLayout.getChildAt(preIndex);
                    toggleSlot(holder.slotLayout, view);

                    initializeRsvState(holder, position);

                    // false here because a full notifyDataSetChanged while binding would start
                    // another bind pass.
                    createAndShowRsvList(holder, position, false);

                    // Returning early keeps rsvTryCont visible. Falling through would hide it
                    // again.
                    return;
                }
            }

            holder.rsvTryCont.setVisibility(View.GONE);
        } else {
            holder.noTime.setVisibility(View.VISIBLE);
            holder.slotLayout.setVisibility(View.INVISIBLE);
            holder.rsvTryCont.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the view model's ticket state for this facility and slot. It then enables the confirm
     * checkbox, unchecked, only if at least one ticket can still be chosen at the row's point
     * cost.
     */
    private void initializeRsvState(QRsvHolder holder, int position) {
        String id = viewModel.getFacilId(position);
        String slotSeq = viewModel.getSelectSlotSeq(position);

        viewModel.initializeRsvState(id, slotSeq);

        String useEp = viewModel.getUseEp(position);
        // An empty point value counts as 0. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        int ep = !TextUtils.isEmpty(useEp) ? Integer.parseInt(useEp) : 0;

        if (viewModel.isAllTicketNotCheckable(id, slotSeq, ep)) {
            holder.confirmCheck.setEnabled(false);
        } else {
            holder.confirmCheck.setEnabled(true);
            holder.confirmCheck.setChecked(false);
        }
    }

    private void addRsvSlots(QRsvHolder holder, List<Slot> slotList, int position) {
        if (slotList == null || slotList.isEmpty()) {
            return;
        }

        int size = slotList.size();

        // getDimension returns pixels as a float, and the cast drops the fraction.
        int margin = (int) context.getResources().getDimension(R.dimen.fac_rsv_margin);
        int space = (int) context.getResources().getDimension(R.dimen.fac_rsv_gap);

        int w = (int) context.getResources().getDimension(R.dimen.fac_slot_w);
        int h = (int) context.getResources().getDimension(R.dimen.fac_slot_h);

        // Clearing the layout first stops rebinds from adding a second set of buttons.
        holder.slotLayout.removeAllViews();

        for (int i = 0; i < size; i++) {
            SlotButtonView btn = new SlotButtonView(context);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            btn.setId(SLOT_ID);

            // The outer margin goes only at the two ends of the strip. With three slots the
            // margins are (margin, space), (space, space), (space, margin), so adjacent buttons
            // are 2×space apart. A single slot takes the i == 0 branch and ends with space, not
            // margin.
            if (i == 0) {
                lp.setMarginStart(margin);
                lp.setMarginEnd(space);
            } else {
                lp.setMarginStart(space);
                if (i == size - 1) {
                    lp.setMarginEnd(margin);
                } else {
                    lp.setMarginEnd(space);
                }
            }

            btn.setLayoutParams(lp);

            Slot slot = slotList.get(i);
            // The Slot stored as the tag is read back by onClick and selectSlot to know which slot
            // a button stands for.
            btn.setTag(slot);

            // The holder is the listener, so slot taps go through QRsvHolder.onClick under
            // SLOT_ID.
            btn.setOnClickListener(holder);
            int state = 0;
            String startTm = null;
            String endTm = null;
            // State 2 covers sold-out or admin-closed slots, 3 covers slots whose reservation has
            // not opened, and 1 covers the rest. Sold-out is tested first, so a slot that is both
            // sold out and not yet open gets 2.
            if (viewModel.isSoldOut(slot) || viewModel.isClosedByAdmin(slot)) {
                state = 2;
                startTm = slot.getSlotFromTm();
                endTm = slot.getSlotToTm();
            } else if (viewModel.isNotOpenYet(slot, position)) {
                state = 3;
                startTm = slot.getSlotFromTm();
                endTm = slot.getSlotToTm();
            } else {
                state = 1;
                startTm = slot.getSlotFromTm();
                endTm = slot.getSlotToTm();
            }

            btn.setText(startTm, endTm, state);
            holder.slotLayout.addView(btn);
        }
    }

    /**
     * Checks the given slot button and unchecks the rest. If the view is not a child, indexOfChild
     * returns -1 and every button is unchecked. Each child is cast to ToggleButton, so the layout
     * must hold only the buttons added by addRsvSlots.
     */
    private void toggleSlot(ViewGroup slotLayout, View slot) {
        int selectedIndex = slotLayout.indexOfChild(slot);
        int slotCnt = slotLayout.getChildCount();
        for (int i = 0; i < slotCnt; i++) {
            ToggleButton btn = (ToggleButton) slotLayout.getChildAt(i);
            if (selectedIndex == i) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }
        }
    }

    /**
     * Opens the picker for the row's selected slot and puts the confirm button back to its
     * disabled "before" label until onTicketSelected reports tickets. isNotifyData true rebinds
     * every row, and fillRsv then redraws each one from the view model.
     */
    private void createAndShowRsvList(QRsvHolder holder, int position, boolean isNotifyData) {
        holder.rsvTryCont.setVisibility(View.VISIBLE);

        holder.confirm.setText(R.string.fac_try_rsv_before);
        holder.confirm.setEnabled(false);

        String id = viewModel.getFacilId(position);
        String slotSeq = viewModel.getSelectSlotSeq(position);

        String useEp = viewModel.getUseEp(position);
        int ep = 0;
        if (!TextUtils.isEmpty(useEp)) {
            ep = Integer.parseInt(useEp);
        }

        // The slot sequence comes from the view model, so setSelectSlotSeq must already be set for
        // this row.
        holder.rsvAdapter.selectSlot(id, slotSeq, ep);
        holder.rsvAdapter.notifyDataSetChanged();

        if (isNotifyData) {
            notifyDataSetChanged();
        }
    }

    private void showExtraPurchaseIfNeeded(QRsvHolder holder, int position) {
        if (viewModel.isFacilWithExtraPurchase(position)) {
            // 추가구매 버튼 보이기
            holder.extraGuideExpandBtn.setVisibility(View.VISIBLE);

            // 비회원은 타입에 상관없이 안보이기
            if (UserInfo.self.getState() == 1) {
                // Only state 1 shows the purchase icon. The guide toggle above is shown for every
                // state.
                holder.extraPurchase.setVisibility(View.VISIBLE);
            }

            if (UserInfo.self.getState() == 2 && LocaleUtils.isKoreanLocale()) {
                // 한국어이고 게스트
                holder.extraGuideBottomTxt.setText(R.string.rsv_extra_guide_content3);
            } else {
                holder.extraGuideBottomTxt.setText(R.string.rsv_extra_guide_content2);
            }

            // 접힌 상태또는 펼친 상태 표현
            if (viewModel.isExtraOpen(position)) {
                holder.extraGuideArea.setVisibility(View.VISIBLE);
                holder.extraGuideExpandArrow.setImageResource(R.drawable.ic_list_groupfold_close);
                holder.extraGuideExpandBottomDivider.setVisibility(View.INVISIBLE);
            } else {
                holder.extraGuideArea.setVisibility(View.GONE);
                holder.extraGuideExpandArrow.setImageResource(R.drawable.ic_list_groupfold_open);
                holder.extraGuideExpandBottomDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    // ////////////////////////////// View Control

    public class QRsvHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FacRsvAdapter.OnRsvSelectListener {
        /**
         * The whole row. Tapping it selects the first slot, as handled in onClick.
         */
        private View cont;
        private ImageView image;
        private TextView title;
        private TextView ep;
        private View epUnit;
        private ImageView line1Icon;
        private TextView line1Text;
        private ImageView line2Icon;
        private TextView line2Text;

        private ImageView extraPurchase;

        private View noTime;
        private ViewGroup slotLayout;
        private View slotScrollLayout;
        private View rsvTryCont; //신청하기
        private RecyclerView selectView;    //인원선택 리스트
        /**
         * Each holder owns its own picker adapter, with the holder as listener, so ticket changes
         * reach onTicketSelected for this row.
         */
        private FacRsvAdapter rsvAdapter;

        private View extraGuideExpandBtn;
        private ImageView extraGuideExpandArrow;
        private View extraGuideExpandBottomDivider;
        private View extraGuideArea;
        private TextView extraGuideBottomTxt;

        private Button confirm;
        private CheckBox confirmCheck;
        private View confirmCheckTouchArea;

        /**
         * The age combination last reported with a non-empty ticket list. It is cleared when the
         * selection becomes empty and passed to the listener on confirm.
         */
        private String ageCombi;


        public QRsvHolder(View view) {
            super(view);

            cont = view.findViewById(R.id.facQCont);
            // Slot buttons do not exist yet. addRsvSlots sets their listener when it creates them.
            cont.setOnClickListener(this);
            image = view.findViewById(R.id.facQImg);
            title = view.findViewById(R.id.facQTitle);
            ep = view.findViewById(R.id.facQEp);
            epUnit = view.findViewById(R.id.facQEpUnit);
            line1Icon = view.findViewById(R.id.facQLine1Icon);
            line1Text = view.findViewById(R.id.facQLine1Text);
            line2Icon = view.findViewById(R.id.facQLine2Icon);
            line2Text = view.findViewById(R.id.facQLine2Text);

            extraPurchase = view.findViewById(R.id.facQExtraPurchase);
            extraPurchase.setOnClickListener(this);

            noTime = view.findViewById(R.id.facQRsvNoTime);
            slotScrollLayout = view.findViewById(R.id.facQRsvSlotCont);
            slotLayout = view.findViewById(R.id.facQRsvSlotLayout);
            rsvTryCont = view.findViewById(R.id.facQRsvTryCont);

            selectView = view.findViewById(R.id.selectView);
            selectView.setLayoutManager(new LinearLayoutManager(context));
            rsvAdapter = new FacRsvAdapter(context, viewModel, this);
            selectView.setAdapter(rsvAdapter);

            // 추가구매 가이드
            extraGuideExpandBtn = view.findViewById(R.id.extraGuideExpandBtn);
            extraGuideExpandBtn.setOnClickListener(this);
            extraGuideExpandArrow = view.findViewById(R.id.extraGuideExpandArrow);
            extraGuideExpandBottomDivider = view.findViewById(R.id.extraGuideExpandBottomDivider);
            extraGuideArea = view.findViewById(R.id.extraGuideArea);
            extraGuideBottomTxt = view.findViewById(R.id.extraGuideContent2);

            confirm = view.findViewById(R.id.buttonConfirm);
            confirm.setOnClickListener(this);
            confirmCheck = view.findViewById(R.id.confirmCheck);
            confirmCheckTouchArea = view.findViewById(R.id.confirmCheckTouchArea);
            // The checkbox itself gets no listener. Taps on the larger touch area toggle it in
            // onClick, so its enabled state gates the toggle.
            confirmCheckTouchArea.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row is being removed or rebound. Acting on it would read the
            // view model at an invalid index.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Slot taps are handled here, before the debounce check, so they are never dropped as
            // too fast. They still fall through and update lastClickTm at the end.
            switch (view.getId()) {
                case SLOT_ID:
                    pSlot = (Slot) view.getTag();
                    selectSlot(view, position);
                    // Opens the detail only when this selection opened a picker, as isOpenSlot was
                    // left by selectSlot.
                    if (isOpenSlot) {
                        listener.onItemSelected(position);
                    }
                    // Adobe Click Tracking
                    StringBuilder startTime = new StringBuilder(pSlot.getSlotFromTm() != null ? pSlot.getSlotFromTm() : "");
                    // A null start or end time is treated as an empty string.
                    StringBuilder endTime = new StringBuilder(pSlot.getSlotToTm() != null ? pSlot.getSlotToTm() : "");
                    // The time strings are formatted by putting a colon after the first two
                    // characters. With from "1030" and to "1100" the label becomes
                    // "<name>_10:30~11:00". If the start is empty or too short, both times go in
                    // unformatted and with no "~".
                    if ((pSlot.getSlotFromTm() != null) &&
                            (!pSlot.getSlotFromTm().equalsIgnoreCase("")) &&
                            (pSlot.getSlotFromTm().length() > 2)) {
                        startTime.insert(2, ":");
                        if ((pSlot.getSlotToTm() != null) &&
                                (!pSlot.getSlotToTm().equalsIgnoreCase("")) &&
                                (pSlot.getSlotToTm().length() > 2)) {
                            startTime.append("~");
                            endTime.insert(2, ":");
                        }
                    }
                    // Sends the facility name and slot times as the click label, under a fixed
                    // category and the screen name resource.
                    AdobeUtils.self(context).adobeClickTracking(
                            "레니찬스",
                            viewModel.getFacilName(position) + "_" + startTime.toString() + endTime.toString(),
                            context.getString(R.string.PGNM_LENNY));
                    break;
            }
            // All taps below, including card, guide, purchase, checkbox and confirm, within
            // CLICK_THRESHOLD ms of the last handled tap are ignored.
            final long curTm = SystemClock.elapsedRealtime();
            if ((curTm - lastClickTm) < CLICK_THRESHOLD) {
                return;
            }
            int id = view.getId();
            if (id == R.id.facQCont) {
                //view detail info
                View fVeiw = slotLayout.getChildAt(0);
                if (fVeiw != null) {
                    selectSlot(fVeiw, position);
                    listener.onItemSelected(position);
                }
            } else if (id == SLOT_ID) {
                // slot clicks are handled above
            } else if (id == R.id.extraGuideExpandBtn) {  // 사전예약 추가구매 가이드
                // The flag is saved in the view model so that showExtraPurchaseIfNeeded draws the
                // same fold state when the row is rebound.
                if (viewModel.isExtraOpen(position)) {
                    viewModel.setExtraOpen(position, false);
                    extraGuideArea.setVisibility(View.GONE);
                    extraGuideExpandArrow.setImageResource(R.drawable.ic_list_groupfold_open);
                    extraGuideExpandBottomDivider.setVisibility(View.VISIBLE);
                } else {
                    viewModel.setExtraOpen(position, true);
                    extraGuideArea.setVisibility(View.VISIBLE);
                    extraGuideExpandArrow.setImageResource(R.drawable.ic_list_groupfold_close);
                    extraGuideExpandBottomDivider.setVisibility(View.INVISIBLE);
                }
            } else if (id == R.id.facQExtraPurchase) { // 아이콘 클릭 이벤트
                // Tracked with fixed label texts before handing the purchase flow to the listener.
                AdobeUtils.self(context).adobeClickTracking(
                        "레니찬스",
                        "키즈커버리_체험권구매",
                        context.getString(R.string.PGNM_LENNY)
                );

                listener.onExtraPurchaseClicked(position);

            } else if (id == R.id.confirmCheckTouchArea) {
                // The confirm button turns on only when the box is checked and the view model
                // already holds at least one checked ticket for this facility and slot. Unchecking
                // always turns it off.
                if (confirmCheck.isEnabled()) {
                    confirmCheck.setChecked(!confirmCheck.isChecked());
                    String id2 = viewModel.getFacilId(position);
                    String slotSeq = viewModel.getSelectSlotSeq(position);
                    if (confirmCheck.isChecked()) {
                        viewModel.setConfirmCheck(id2, slotSeq, true);
                        List<FacRsvViewModel.TicketState> rsvList = viewModel.getCheckedTickets(id2, slotSeq);
                        if (rsvList.size() > 0) {
                            confirm.setEnabled(true);
                        } else {
                            confirm.setEnabled(false);
                        }
                    } else {
                        viewModel.setConfirmCheck(id2, slotSeq, false);
                        confirm.setEnabled(false);
                    }
                }
            } else if (id == R.id.buttonConfirm) {
                String id2 = viewModel.getFacilId(position);
                String slotSeq = viewModel.getSelectSlotSeq(position);
                // These are the tickets that onTicketSelected stored as the button's tag.
                List<FacRsvViewModel.TicketState> list = (List<FacRsvViewModel.TicketState>) view.getTag();
                listener.onTryButtonClicked(position, id2, slotSeq, list, ageCombi);
                if (pSlot != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ageCombi);
                    // Removes the first "/" from the age combination, so a value such as "a/b" is
                    // sent as "ab".
                    sb.deleteCharAt(sb.indexOf("/"));
                    AdobeUtils.self(context).adobeClickTracking_lenny(pSlot.getSlotFromTm(), viewModel.getFacilName(position), sb.toString());
                }

            }

            // Set only after a tap gets past the debounce check, so it marks the last handled tap.
            lastClickTm = SystemClock.elapsedRealtime();
        }

        //오픈 슬롯만 선택 가능
        private void selectSlot(View view, int position) {
            // Checks run in order: missing tag, sold out, not yet open, then closed by admin. Each
            // rejection unchecks the button that the tap just toggled on.
            Slot slot = (Slot) view.getTag();
            if (slot == null) {
                ((ToggleButton) view).setChecked(false);
                return;
            }

            if (viewModel.isSoldOut(slot)) {
                ((BaseActivity) context).showToast(context.getString(R.string.fac_rsv_already_full));
                ((ToggleButton) view).setChecked(false);
                isOpenSlot = false;
                return;
            }

            //아직 오픈 전 --> 선택 불가능
            if (viewModel.isNotOpenYet(slot, position)) {
                // The "{1}" placeholder in the message is replaced with the slot's
                // reservation-open time as formatted by DateTime.getTime.
                String msg = context.getString(R.string.fac_rsv_not_open).replace("{1}", DateTime.getTime(slot.getRsvFromTm()));
                ((BaseActivity) context).showToast(msg);
                ((ToggleButton) view).setChecked(false);
                isOpenSlot = false;
                return;
            }
            // 관리자에 의해 예약이 불가능한 경우
            if (viewModel.isClosedByAdmin(slot)) {
                ((BaseActivity) context).showToast(context.getString(R.string.fac_rsv_closed_by_admin));
                ((ToggleButton) view).setChecked(false);
                return;
            }

            // The scroll offset is saved in both branches, because either one can lead to a rebind
            // that rebuilds the strip.
            int scrollX = slotScrollLayout.getScrollX();
            String preSlotSeq = viewModel.getSelectSlotSeq(position);
            boolean isListOpen = viewModel.isListOpen(position);

            // Tapping the slot that is already selected with its picker open collapses the picker.
            // The slot sequence is kept, but the cleared index and closed flag stop fillRsv from
            // reopening it.
            if (!TextUtils.isEmpty(preSlotSeq) && preSlotSeq.equals(slot.getSlotSeq()) && isListOpen) {
                rsvTryCont.setVisibility(View.GONE);

                viewModel.setSelectSlotIndex(position, null);
                viewModel.setSlotScrollX(position, scrollX);
                viewModel.setListOpen(position, false);

                ((ToggleButton) view).setChecked(false);
            } else {
                // The view model is updated before the calls below because initializeRsvState and
                // createAndShowRsvList read the selected slot sequence from it.
                viewModel.setSelectSlotSeq(position, slot.getSlotSeq());
                viewModel.setSelectSlotIndex(position, slotLayout.indexOfChild(view));
                viewModel.setSlotScrollX(position, scrollX);
                viewModel.setListOpen(position, true);

                toggleSlot(slotLayout, view);

                initializeRsvState(this, position);

                // true rebinds every row, so fillRsv redraws this row and the others from the
                // state just saved.
                createAndShowRsvList(this, position, true);
                isOpenSlot = true;
            }
        }

        @Override
        public void onTicketSelected(List<FacRsvViewModel.TicketState> tickets, String ageCombi) {
            // Called by the picker adapter when the ticket selection changes. A null list leaves
            // the button as it was.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (tickets != null) {
                int selectCount = tickets.size();
                // An empty selection puts back the disabled "before" label and clears both the tag
                // and ageCombi, so confirm cannot send stale tickets.
                if (selectCount == 0) {
                    confirm.setText(R.string.fac_try_rsv_before);
                    confirm.setEnabled(false);
                    confirm.setTag(null);
                    this.ageCombi = null;
                } else {
                    // For example, two tickets give the "after" label with 2 filled in. The button
                    // stays disabled until the confirm check is set.
                    String text = StringUtils.getFormatString(context, R.string.fac_try_rsv_after, selectCount);
                    confirm.setText(text);
                    confirm.setTag(tickets);
                    this.ageCombi = ageCombi;
                    String id = viewModel.getFacilId(position);
                    String slotSeq = viewModel.getSelectSlotSeq(position);
                    if (viewModel.isConfirmCheck(id, slotSeq)) {
                        confirm.setEnabled(true);
                    } else {
                        confirm.setEnabled(false);
                    }
                }
            }
        }
    }

    // //////////////////////////// Interface for Activity

    public interface OnQListListener {
        /**
         * Called after the card tap, or after a slot tap that opened a picker.
         */
        void onItemSelected(int position);

        /**
         * Receives the row's facility id, selected slot sequence, chosen tickets and age
         * combination when the confirm button is pressed.
         */
        void onTryButtonClicked(int position, String facilId, String slotSeq, List<FacRsvViewModel.TicketState> tickets, String ageCombi);

        /**
         * Called when the extra-purchase icon is tapped, after the click is tracked.
         */
        void onExtraPurchaseClicked(int position);
    }
}
