/*
 * Shows the tickets the view model returns for one facility and start time as a list of selectable
 * rows, and keeps the view model's checked tickets and age codes in step with the check boxes.
 * setHistoryItemId must run first: it stores the facility id, start time and selection mode and
 * loads the list. Each bind clears the row, fills its texts, shows the EP icon and sets the status
 * stamp and check box from the ticket's process code. Row taps and binds of selectable reserved
 * tickets both call the holder's selection methods, which update the view model and notify the
 * listener.
 */
package com.samsung.everland.android.mobileApp.view.history.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.history.RsvHistoryViewModel;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;

import java.util.List;

public class RsvTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RsvTicketAdapter";

    /**
     * Minimum gap in milliseconds between two handled row taps.
     */
    private static final int CLICK_THRESHOLD = 200;

    /* Listener */
    private final OnRsvTicketListener listener;

    /* Context */
    private final Context context;

    /* For check click event interval */
    private long lastClickTm = SystemClock.elapsedRealtime();

    /* View model */
    private final RsvHistoryViewModel viewModel;

    /* Ticket State List */
    private List<RsvHistoryViewModel.TicketState> ticketStateList;
    /**
     * The facility id and start time are passed with every view model selection call and listener
     * callback.
     */
    private String facilId;
    private String useFromTm;
    private boolean isSelectable;


    public RsvTicketAdapter(Context context, RsvHistoryViewModel viewModel, OnRsvTicketListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * 이용권 기본 정보 및 예약 시설 정보 알림 메세지 바인딩
     */
    private void fillBasicInfo(RsvTicketHolder holder, RsvHistoryViewModel.TicketState ticketState) {

        // A state without a ticket item gets all three texts blanked.
        if (ticketState.getTicketItem() != null) {
            holder.topLeft.setText(HomeViewModel.getAge(context, ticketState.getTicketItem().getAgeFgCd()));
            holder.topRight.setText(ticketState.isAnnual() ? R.string.fac_rsv_ticket_annual : R.string.fac_rsv_ticket_normal);

            if (ticketState.hasRsv()) {

                String facilName = ticketState.getRsvFacilNm();
                String startTime = DateTime.getTime(ticketState.getRsvFacilTime());
                int etcCount = ticketState.getRsvEtcCount();
                String formatString;

                // With no other reservations the message shows only the facility name and start
                // time; with etcCount 2, the second format also gets "2".
                if (etcCount == 0) {
                    formatString = StringUtils.getFormatString(context, R.string.fac_rsv_list_format1, facilName, startTime);
                } else {
                    formatString = StringUtils.getFormatString(context, R.string.fac_rsv_list_format2, facilName, startTime, String.valueOf(etcCount));
                }

                holder.bottom.setText(formatString);

            } else {
                holder.bottom.setText(R.string.fac_rsv_no_list);
            }

        } else {
            holder.topLeft.setText("");
            holder.topRight.setText("");
            holder.bottom.setText("");
        }
    }


    /**
     * Ticket EP 정보 바인딩
     */
    private void fillEpBattery(RsvTicketHolder holder, RsvHistoryViewModel.TicketState ticketState) {

        /* EP 정보가 없으면 EP배터리 미표시 */
        if (ticketState.getTicketItem() == null || ticketState.getTicketItem().getTicketEp() == null) {
            // Hidden here as well as in the else below, since this case never passes the next
            // check.
            holder.ep.setVisibility(View.INVISIBLE);
        }

        /* 선택 모드이고 EP 정보가 있을 때만 표시 */
        if (isSelectable && ticketState.getTicketItem() != null && ticketState.getTicketItem().getTicketEp() != null) {
            holder.ep.setVisibility(View.VISIBLE);
            // The EP value is parsed as an int, so a non-numeric string throws
            // NumberFormatException. For example "3" shows the third numbered star, and "7" shows
            // the max star because every value from 5 up maps to it.
            int epNumber = Integer.parseInt(ticketState.getTicketItem().getTicketEp());
            if (epNumber == 0) {
                holder.ep.setImageResource(R.drawable.ico_ep_star_none);
            } else if (epNumber == 1) {
                holder.ep.setImageResource(R.drawable.ico_ep_star_num_01);
            } else if (epNumber == 2) {
                holder.ep.setImageResource(R.drawable.ico_ep_star_num_02);
            } else if (epNumber == 3) {
                holder.ep.setImageResource(R.drawable.ico_ep_star_num_03);
            } else if (epNumber == 4) {
                holder.ep.setImageResource(R.drawable.ico_ep_star_num_04);
            } else if (epNumber >= 5) {
                holder.ep.setImageResource(R.drawable.ico_ep_star_max);
            }
        } else {
            holder.ep.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 이용권 상태 오버레이 바인딩
     */
    private void fillInvalidState(RsvTicketHolder holder, RsvHistoryViewModel.TicketState ticketState, int position) {
        if (ticketState.getTicketItem() != null) {

            // The overlay text is hidden for every ticket that has a ticket item, whatever its
            // process code.
            holder.overlayText.setVisibility(View.INVISIBLE);

            // Only "RSRV" tickets can be checked. Cancelled, dropped, expired, used or finished
            // ones get a stamp and a disabled check box. Any other code leaves the overlay and
            // check box as the recycled view had them.
            if ("RSRV".equals(ticketState.getTicketItem().getProcStatCd())) {
                holder.overlay.setVisibility(View.INVISIBLE);
                setCheckState(holder, ticketState, true, position);
            } else if ("CNCL".equals(ticketState.getTicketItem().getProcStatCd()) || "DROP".equals(ticketState.getTicketItem().getProcStatCd())) {
                holder.overlay.setVisibility(View.VISIBLE);
                holder.overlayImg.setImageResource(R.drawable.ic_cancel_stamp_cancel);
                setCheckState(holder, ticketState, false, position);
            } else if ("NONE".equals(ticketState.getTicketItem().getProcStatCd())) {
                holder.overlay.setVisibility(View.VISIBLE);
                holder.overlayImg.setImageResource(R.drawable.ic_cancel_stamp_end);
                setCheckState(holder, ticketState, false, position);
            } else if ("USED".equals(ticketState.getTicketItem().getProcStatCd()) || "FINE".equals(ticketState.getTicketItem().getProcStatCd())) {
                holder.overlay.setVisibility(View.VISIBLE);
                holder.overlayImg.setImageResource(R.drawable.ic_cancel_stamp_done);
                setCheckState(holder, ticketState, false, position);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Before setHistoryItemId runs the list is null, so the adapter reports no rows.
        if (ticketStateList == null || ticketStateList.isEmpty()) {
            return 0;
        }
        return ticketStateList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        RsvTicketHolder holder = (RsvTicketHolder) holder1;
        RsvHistoryViewModel.TicketState ticketState = ticketStateList.get(position);

        // Resets the check box and texts first so a recycled row doesn't show the previous
        // ticket's values. The fill steps then overwrite them.
        setInitState(holder);

        // 이용권 기본 정보 바인딩
        fillBasicInfo(holder, ticketState);

        // EP Battery 바인딩
        fillEpBattery(holder, ticketState);

        // 이용권 타입별 상태 바인딩
        fillInvalidState(holder, ticketState, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the layout params resolve.
        View v = LayoutInflater.from(context).inflate(R.layout.ticket_select_item, viewGroup, false);
        return new RsvTicketHolder(v);
    }

    /**
     * 아이템 초기 상태 설정
     */
    private void setInitState(RsvTicketHolder holder) {
        // Overlay, EP icon and check box enablement are not reset here; the later fill steps set
        // them.
        holder.check.setChecked(false);
        holder.topLeft.setText("");
        holder.topRight.setText("");
        holder.bottom.setText("");
    }

    /**
     * 아이템 체크 상태 설정
     */
    private void setCheckState(RsvTicketHolder holder, RsvHistoryViewModel.TicketState ticketState, boolean enabled, int position) {

        // When rows are selectable and the ticket is reserved, this adds or removes the ticket in
        // the view model on every bind, to match the stored checked flag. Each of those calls also
        // notifies the listener.
        if (isSelectable && enabled) {
            holder.check.setEnabled(true);
            holder.touchArea.setClickable(true);

            if (ticketState.isChecked()) {
                holder.check.setChecked(true);
                holder.increaseSelection(position);
            } else {
                holder.check.setChecked(false);
                holder.decreaseSelection(position);
            }
        } else {
            holder.check.setEnabled(false);
            holder.touchArea.setClickable(false);
        }
    }

    /**
     * 시설이용 예약티켓 상태 설정
     */
    public void setHistoryItemId(String facilId, String useFromTm, boolean isSelectable) {
        this.facilId = facilId;
        this.useFromTm = useFromTm;
        this.isSelectable = isSelectable;
        // The list is replaced but notifyDataSetChanged is not called here, so the caller must
        // refresh the adapter.
        this.ticketStateList = viewModel.getTicketStateList(facilId, useFromTm);
    }


    public class RsvTicketHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /* UI view */
        private CheckBox check;
        private TextView topLeft;
        private TextView topRight;
        private TextView bottom;
        private ImageView ep;
        private View overlay;
        private ImageView overlayImg;
        private View overlayText;
        private View touchArea;


        /* ViewHolder */
        public RsvTicketHolder(View itemView) {
            super(itemView);

            check = (CheckBox) itemView.findViewById(R.id.itemCheck);
            topLeft = (TextView) itemView.findViewById(R.id.topLeftText);
            topRight = (TextView) itemView.findViewById(R.id.topRightText);
            bottom = (TextView) itemView.findViewById(R.id.bottomText);
            ep = (ImageView) itemView.findViewById(R.id.ep);
            overlay = itemView.findViewById(R.id.overlay);
            overlayImg = (ImageView) itemView.findViewById(R.id.overlayImage);
            overlayText = (View) itemView.findViewById(R.id.overlayTextCont);
            touchArea = itemView.findViewById(R.id.itemCont);

            // The whole item container takes the tap. setCheckState toggles its clickability,
            // while the check box itself only shows the state.
            touchArea.setOnClickListener(this);
        }

        /**
         * Clears the checked flag and removes the ticket's QR code and age code from the view
         * model's selection for this facility and time, then notifies the listener. This assumes
         * the ticket item is non-null.
         */
        public void decreaseSelection(int position) {
            RsvHistoryViewModel.TicketState tmpTicketState = ticketStateList.get(position);
            tmpTicketState.setChecked(false);
            viewModel.removeCheckTicket(facilId, useFromTm, tmpTicketState.getTicketItem().getPrsvQrCd());
            viewModel.removeAgeCode(facilId, useFromTm, tmpTicketState.getTicketItem().getAgeFgCd());
            listener.onTicketSelected(facilId, useFromTm);
        }

        /**
         * Mirrors decreaseSelection: sets the flag, adds the QR code and age code, then notifies
         * the listener.
         */
        public void increaseSelection(int position) {
            RsvHistoryViewModel.TicketState tmpTicketState = ticketStateList.get(position);
            tmpTicketState.setChecked(true);
            viewModel.addCheckTicket(facilId, useFromTm, tmpTicketState.getTicketItem().getPrsvQrCd());
            viewModel.addAgeCode(facilId, useFromTm, tmpTicketState.getTicketItem().getAgeFgCd());
            listener.onTicketSelected(facilId, useFromTm);
        }

        @Override
        public void onClick(View view) {

            // 클릭 이벤트 발생 간격 확인
            if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
                return;
            }

            // NO_POSITION is returned while the row is being removed or laid out, and such taps
            // are skipped without updating lastClickTm.
            int position = getAdapterPosition();

            if (position != RecyclerView.NO_POSITION) {
                // The check box is flipped by hand, since taps land on the container rather than
                // the box, and then the view model selection is updated to match.
                if (check.isChecked()) {
                    check.setChecked(false);
                    decreaseSelection(position);
                } else {
                    check.setChecked(true);
                    increaseSelection(position);
                }
                lastClickTm = SystemClock.elapsedRealtime();
            }
        }
    }

    /* 선택 이벤트 리스너 */
    public interface OnRsvTicketListener {
        /**
         * Called after each add or remove of a ticket, including those made during binding, so it
         * may fire several times in one layout pass.
         */
        void onTicketSelected(String facilId, String useFromTm);
    }
}
