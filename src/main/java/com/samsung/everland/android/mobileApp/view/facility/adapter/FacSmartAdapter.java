/*
 * Drives a smart-waiting ticket list where each row shows a ticket's age group, its ticket kind
 * and a check box. Rows are covered by an overlay when the ticket cannot join the wait. Each bind
 * loads the row's entry from the view model into the shared smartWaiting field, which the fill
 * methods then read, so that field only holds meaning during a bind. The flag that blocks a row
 * depends on the user's disabled setting: the disabled-waiting flag when it is on, and the
 * virtual-line flag otherwise. Tapping a valid row flips its check box, sends +1 or -1 for that
 * position to the view model and passes the updated list to the listener.
 */
package com.samsung.everland.android.mobileApp.view.facility.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.SmartWaiting;
import com.samsung.everland.android.mobileApp.view.facility.FacRsvViewModel;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;

import java.util.List;

public class FacSmartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = FacSmartAdapter.class.getSimpleName();

    private static final int CLICK_THRESHOLD = 300;

    private Context context;
    private FacRsvViewModel viewModel;

    private long lastClickTm = SystemClock.elapsedRealtime();
    private final OnSmartSelectListener listener;

    /**
     * Set at the start of each bind and read by fillBasicInfo, the fill-state methods and
     * setCheckState.
     */
    private SmartWaiting smartWaiting;

    public FacSmartAdapter(Context context, FacRsvViewModel viewModel, OnSmartSelectListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter.
        if (viewModel.smartWaitingArrayList != null) {
            return viewModel.smartWaitingArrayList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int index) {
        // Returns the default id, as this adapter does not declare stable ids.
        return super.getItemId(index);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SmartHolder rsvHolder = (SmartHolder) holder;
        // This has to come before the fill calls, because they read the field rather than the
        // position.
        smartWaiting = viewModel.getSmartWaitingInfo(position);
        fillBasicInfo(rsvHolder, position);
        // The listener captures this bind's position; decrease/increaseSelection look up the
        // ticket for that position themselves, so a tap after other rows bind passes its own ticket.
        rsvHolder.touchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check box flips at once with no rebind, and the view model is updated to
                // match.
                if (rsvHolder.check.isChecked()) {
                    rsvHolder.check.setChecked(false);
                    decreaseSelection(position);
                } else {
                    rsvHolder.check.setChecked(true);
                    increaseSelection(position);
                }
            }
        });

        // The user's disabled setting chooses which waiting flag decides whether the row is
        // blocked.
        if (UserInfo.self.getIsDisabledOn() == true) {
            fillDisabledInvalidState(rsvHolder, position);
        } else {
            fillInvalidState(rsvHolder, position);
        }
    }

    private void fillBasicInfo(SmartHolder rsvHolder, int position) {
        rsvHolder.topLeft.setText(HomeViewModel.getAge(context, smartWaiting.getAgeFgCd()));

        // 일반티켓, 연간회원용 티켓 표시
        if (smartWaiting.getAmemberYn().equalsIgnoreCase("Y")) {
            rsvHolder.topRight.setText(R.string.fac_rsv_ticket_annual);
        } else {
            rsvHolder.topRight.setText(R.string.fac_rsv_ticket_normal);
        }

        // The check box carries its row position as a tag.
        rsvHolder.check.setTag(Integer.valueOf(position));

    }

    /* 장애인 대기가능 상태 파악 overlay */
    private void fillDisabledInvalidState(SmartHolder rsvHolder, int position) {
        /**
         * 대기가능 상태 파악
         */
        String disabledWaiting = smartWaiting.getDisabledWaiting(); // 장애인 대기 가능 여부 Y : 불가, N : 가능

        // Per the field's comment, "Y" means disabled waiting is not possible, so the row is
        // blocked.
        if (disabledWaiting.equals("Y")) {  //장애인 대기 불가능인 경우
            rsvHolder.overlay.setVisibility(View.VISIBLE); // 화면을 가린다.
            rsvHolder.overlayTextCont.setVisibility(View.VISIBLE);
            rsvHolder.touchArea.setClickable(false);
            rsvHolder.overlayText1.setText(R.string.fac_rsv_overlay_disabledwaiting);
            setCheckState(rsvHolder, false, position);
        } else {
            rsvHolder.overlay.setVisibility(View.INVISIBLE);
            // Turns the touch area off here, but setCheckState with a valid row turns it back on.
            rsvHolder.touchArea.setClickable(false);
            setCheckState(rsvHolder, true, position);
        }

    }

    private void fillInvalidState(SmartHolder rsvHolder, int position) {
        /**
         * 대기가능 상태 파악
         */
        String smartWaitingState = smartWaiting.getvLineWaiting(); // 가상줄서기 상태 flag

        // "Y" means the ticket is already in a virtual line, so the row is blocked.
        if (smartWaitingState.equals("Y")) {  // 가상줄 서기 중인 경우
            rsvHolder.overlay.setVisibility(View.VISIBLE); // 화면을 가린다.
            rsvHolder.overlayTextCont.setVisibility(View.VISIBLE);
            rsvHolder.touchArea.setClickable(false);
            rsvHolder.overlayText1.setText(R.string.fac_rsv_overlay_smartwaiting);
            setCheckState(rsvHolder, false, position);
        } else {
            rsvHolder.overlay.setVisibility(View.INVISIBLE);
            rsvHolder.touchArea.setClickable(false);
            setCheckState(rsvHolder, true, position);
        }
    }


    /**
     * Valid rows show the view model's selection of their ticket, which starts with every valid
     * ticket selected.
     */
    private void setCheckState(SmartHolder rsvHolder, boolean isValid, int position) {

        if (isValid) {
            rsvHolder.check.setEnabled(true);
            // Tap handling follows validity, so the listener set in onBindViewHolder fires only on
            // valid rows.
            rsvHolder.touchArea.setClickable(true);
            // Read from the shared smartWaiting field, so this only gives the right value while
            // that row is being bound.
            rsvHolder.check.setChecked(smartWaiting.getisChecked());
        } else {
            rsvHolder.check.setEnabled(false);
            rsvHolder.check.setChecked(false);
            rsvHolder.touchArea.setClickable(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ticket_smartwaiting_select_item, parent, false);
        SmartHolder rsvHolder = new SmartHolder(view);
        return rsvHolder;
    }

    /**
     * Only looks up the views; the tap listener is attached on each bind.
     */
    public class SmartHolder extends RecyclerView.ViewHolder {
        private CheckBox check;
        private TextView topLeft;
        private TextView topRight;
        private View overlay;
        private ImageView overlayImg;
        private View overlayTextCont;
        private TextView overlayText1;
        private View touchArea; // 전체리스트영역 터치이벤트용

        public SmartHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.itemSwCheck);
            topLeft = itemView.findViewById(R.id.topLeftSwText);
            topRight = itemView.findViewById(R.id.topRightSwText);
            overlay = itemView.findViewById(R.id.overlaySw);
            overlayImg = itemView.findViewById(R.id.overlaySwImage);
            // The overlay image is hidden once here and never shown by this adapter.
            overlayImg.setVisibility(View.INVISIBLE);
            overlayTextCont = itemView.findViewById(R.id.overlayTextSwCont);
            overlayText1 = itemView.findViewById(R.id.overlaySwText1);
            touchArea = itemView.findViewById(R.id.itemSwCont);
        }

    }

    // 선택 해제
    private void decreaseSelection(int position) {

        // Passes -1 with the row's entry and position so the view model can unselect that ticket,
        // then reports the list.
        viewModel.setSmartWaitingList(viewModel.getSmartWaitingInfo(position), -1, position);
        listener.onTicketSelected(viewModel.getSmartWaitingList(), position);
    }

    private void increaseSelection(int position) {

        // Passes +1 with the row's entry and position so the view model can select that ticket,
        // then reports the list.
        viewModel.setSmartWaitingList(viewModel.getSmartWaitingInfo(position), 1, position);
        listener.onTicketSelected(viewModel.getSmartWaitingList(), position);
    }

    /**
     * Receives the view model's whole smart waiting list and the position that was tapped.
     */
    public interface OnSmartSelectListener {
        void onTicketSelected(List<SmartWaiting> ticketSelectedList, int position);
    }

}
