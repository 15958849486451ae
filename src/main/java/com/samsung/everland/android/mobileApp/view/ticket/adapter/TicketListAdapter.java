/*
 * Binds TicketListItem entries to RecyclerView rows and forwards each row's button taps to an
 * OnTicketListClickListener, tagged with the position captured at bind time. The constructor and
 * reload mark the first item that is not today with setAfterDayMark and remember its index in
 * todayIdx, and onBindViewHolder shows the lyAfterToday block only on that row. The constructor
 * skips this marking for tab id 2, but reload always does it. Each bind resets the row to the
 * plain ticket layout, then switches to the etc-ticket layout and picks its buttons from the etc
 * data's type, valid flag and cancel type.
 */
package com.samsung.everland.android.mobileApp.view.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.TicketListItemBinding;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import java.util.ArrayList;

public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.ViewHolder> {

    /**
     * Every callback gets the position captured at bind time; only the confirm and expand
     * callbacks also get the item itself.
     */
    public interface OnTicketListClickListener {
        void onBtnConfirmFacilandDateClick(TicketListItem item, int position);
        void onBtnCancelFacilandDateClick(int idx);
        void onTicketEtcListExpandBtnClick(TicketListItem item);
        void onTicketListBtnNonRegBringClick(int idx);
        void onTicketListBtnRegCancelClick(int idx);
        void onTicketListBtnRegEpViewClick(int idx);
        void onTicketListBtnRegSendClick(int idx);
    }

    private Context context;
    private OnTicketListClickListener  listener;

    private ArrayList<TicketListItem> listData;
    /**
     * -1 means no row is marked, so lyAfterToday stays hidden on every row.
     */
    private int                       todayIdx;
    /**
     * Only read in the constructor, to decide whether to run initDayAfter.
     */
    private int                       tabIdx;

    private ItemBtnListener         btnListener;


    public TicketListAdapter(Context context, ArrayList<TicketListItem> datas, OnTicketListClickListener listener, int tabId) {
        this.listData = datas;
        this.context = context;
        this.listener = listener;
        todayIdx = -1;
        this.tabIdx = tabId;

        btnListener = new ItemBtnListener();

        // For tab 2, todayIdx stays -1 until reload is called.
        if (this.tabIdx != 2) {
            initDayAfter();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TicketListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Creates a new OnClickListener on every bind, each holding the position as a final value. The
     * expand and confirm listeners call listData.get(idx) only when clicked, so they hand over
     * whatever item is at that index at that moment.
     */
    private class ItemBtnListener {
        public View.OnClickListener getBtnNonRegBringClick(final int idx) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTicketListBtnNonRegBringClick(idx);
                }
            };
        }

        public View.OnClickListener getBtnRegCancelClick(final int idx) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTicketListBtnRegCancelClick(idx);
                }
            };
        }

        public View.OnClickListener getBtnRegSendClick(final int idx) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTicketListBtnRegSendClick(idx);
                }
            };
        }

        public View.OnClickListener getBtnRegEpViewClick(final int idx) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTicketListBtnRegEpViewClick(idx);
                }
            };
        }

        public View.OnClickListener onBtnExpandClick(final int idx) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TicketListItem item  = listData.get(idx);
                    listener.onTicketEtcListExpandBtnClick(item);
                }
            };
        }

        public View.OnClickListener onBtnConfirmFacilandDateClick(final int idx) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TicketListItem item  = listData.get(idx);
                    listener.onBtnConfirmFacilandDateClick(item, idx);
                }
            };
        }


        public View.OnClickListener onBtnCancelFacilandDateClick(final int idx) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBtnCancelFacilandDateClick(idx);
                }
            };
        }
    }

    /**
     * Scans from the start and stops at the first item whose isToday is false. For [today, today,
     * tomorrow, later], item 2 is marked and todayIdx becomes 2. If the list is empty or every
     * item is today, todayIdx keeps its current value.
     */
    private void initDayAfter() {
        boolean isToday = false;
        for (int i = 0 ; i < listData.size(); i ++) {
            isToday = listData.get(i).isToday();
            if (isToday == false) {
                listData.get(i).setAfterDayMark();
                todayIdx = i;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            TicketListItem item = listData.get(position);

            holder.binding.setViewModel(item);

            // Holders are recycled, so the default ticket layout is restored before this item's
            // branch changes it.
            holder.binding.etcTicketLy.setVisibility(View.GONE);
            holder.binding.expandBtnly.setVisibility(View.GONE);
            holder.binding.expandQpass2Btnly.setVisibility(View.GONE);
            holder.binding.ticketLy.setVisibility(View.VISIBLE);

            // Listeners for the plain ticket buttons; they are removed again further down if the
            // item turns out to be an etc ticket.
            holder.binding.btNonRegBring.setOnClickListener(btnListener.getBtnNonRegBringClick(position));
            holder.binding.btRegCancel.setOnClickListener(btnListener.getBtnRegCancelClick(position));
            holder.binding.btRegSend.setOnClickListener(btnListener.getBtnRegSendClick(position));
            holder.binding.btRegEpView.setOnClickListener(btnListener.getBtnRegEpViewClick(position));

            // The etc layout replaces the ticket layout only when etc data exists and its etcYn is
            // "Y".
            if (item.getEtcTicketData() != null && item.getEtcTicketData().getEtcYn().equals("Y")) {

                holder.binding.etcTicketDate.setTextColor(ContextCompat.getColor(context, R.color.color_323232));
                holder.binding.etcTvTicketUseDay.setTextColor(ContextCompat.getColor(context, R.color.color_323232));
                holder.binding.etcTvTicketNm.setTextColor(ContextCompat.getColor(context, R.color.color_323232));
                holder.binding.ticketLy.setVisibility(View.GONE);
                holder.binding.etcTicketLy.setVisibility(View.VISIBLE);

                // For type "CP004" the valid flag decides the buttons. "Y" with cancel type "na"
                // shows a single use button that opens the expand callback. "Y" with any other
                // cancel type shows expand and cancel buttons. "N" shows an enabled plan button
                // that confirms facility and date. Any other value, or null, shows the disabled
                // used-up state and marks the item disabled.
                if ((item.getEtcTicketData().getEtcType() != null) && (item.getEtcTicketData().getEtcType().equals("CP004"))) {
                    if (item.getEtcTicketData().getEtcValidYn() != null) {

                        if (item.getEtcTicketData().getEtcValidYn().equals("Y")) {


                            if (item.getEtcTicketData().getEtcValidCancelType().equals("na")) {
                                holder.binding.expandQpassBtnly.setVisibility(View.GONE);
                                holder.binding.expandBtnly.setVisibility(View.VISIBLE);
                                holder.binding.expandQpass2Btnly.setVisibility(View.GONE);
                                holder.binding.expandBtnTxt.setText(context.getString(R.string.home_ticket_etc_use_btn));
                                holder.binding.expandBtnly.setOnClickListener(btnListener.onBtnExpandClick(position));
                            } else {
                                holder.binding.expandQpassBtnly.setVisibility(View.GONE);
                                holder.binding.expandBtnly.setVisibility(View.GONE);
                                holder.binding.expandQpass2Btnly.setVisibility(View.VISIBLE);
                                holder.binding.btn2QpassExpand.setOnClickListener(btnListener.onBtnExpandClick(position));
                                holder.binding.btn2QpassCancel.setOnClickListener(btnListener.onBtnCancelFacilandDateClick(position));
                            }

                        } else if (item.getEtcTicketData().getEtcValidYn().equals("N")) {

                            holder.binding.expandBtnly.setVisibility(View.GONE);
                            holder.binding.expandQpassBtnly.setVisibility(View.VISIBLE);
                            holder.binding.expandQpassBtnTxt.setText(context.getString(R.string.home_ticket_etc_plan_btn));
                            holder.binding.expandQpassBtnly.setEnabled(true);
                            holder.binding.expandQpassBtnly.setOnClickListener(btnListener.onBtnConfirmFacilandDateClick(position));
                        } else {
                            etcTicketUsed(holder);
                            listData.get(position).setDisabled();

                        }
                    } else {
                        listData.get(position).setDisabled();
                        etcTicketUsed(holder);
                    }
                } else {
                    // Etc tickets of any other type get only the expand button.
                    holder.binding.expandBtnly.setVisibility(View.VISIBLE);
                    holder.binding.expandBtnly.setOnClickListener(btnListener.onBtnExpandClick(position));
                    holder.binding.expandQpassBtnly.setVisibility(View.GONE);
                }

                // The plain ticket layout is hidden for etc tickets, so its buttons lose the
                // listeners set above.
                holder.binding.btNonRegBring.setOnClickListener(null);
                holder.binding.btRegCancel.setOnClickListener(null);
                holder.binding.btRegSend.setOnClickListener(null);
                holder.binding.btRegEpView.setOnClickListener(null);


            }


            // lyAfterToday is shown only at todayIdx and hidden at every other position.
            if (todayIdx == position) {
                holder.binding.lyAfterToday.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lyAfterToday.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure here leaves the holder with whatever state was set before the exception.
            Logger.i("igl", "TicketListAdapter : " + e.toString());
        }
    }

    /**
     * Shows the qpass button disabled, with the done label, in place of the expand button.
     */
    private void etcTicketUsed(ViewHolder holder) {
        holder.binding.expandBtnly.setVisibility(View.GONE);
        holder.binding.expandQpassBtnly.setVisibility(View.VISIBLE);
        holder.binding.expandQpassBtnly.setEnabled(false);
        holder.binding.expandQpassBtnTxt.setText(context.getString(R.string.home_ticket_etc_use_done_btn));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        try {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_list_item, parent, false);

            return new ViewHolder(v);

        } catch (Exception e) {}

        return null;
    }

    /**
     * Starts todayIdx again from -1 and reruns the marking whatever the tab, then redraws every
     * row. The adapter keeps the list reference it was given, so the caller changes that list
     * before calling this.
     */
    public void reload()  {
        todayIdx = -1;
        initDayAfter();
        notifyDataSetChanged();
    }

    /**
     * Takes no list; it only reruns reload on the list the adapter already holds.
     */
    public void setNewListData() {
        reload();
    }
}
