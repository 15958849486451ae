/*
 * Shows a header row, then one row per Coupon. Adapter position 0 is always the header, and
 * position p shows tickets.get(p - 1). Each ticket row shows a network image, point and date text,
 * the coupon code, and an optional shop button that opens the coupon's link. Colors come from the
 * shared UserInfo. The list is held by reference and replaced in place through setTickets, which
 * then redraws every row. One ImageLoader is fetched when the adapter is built and reused for
 * every row image.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

/**
 * ScheduledAction list with one header at position 0, followed by one row per ticket.
 */
public class CouponTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final UserInfo config;
    /**
     * Held by reference, so setTickets changes the caller's list too; the argument to setTickets
     * must not be this same list, because clear() would empty it before addAll copies anything.
     */
    private final List<Coupon> tickets;
    private final ImageLoader imageLoader;

    public CouponTicketAdapter(Context context, UserInfo config, List<Coupon> tickets) {
        this.context = context;
        this.config = config;
        this.tickets = tickets;
        // One loader per adapter, shared by every ticket row's NetworkImageView.
        this.imageLoader = NetworkToolProvider.getNetworkTool(context);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty ticket list still shows one row.
        return tickets.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Type 0 only comes from position 0, so only the first row inflates the header layout;
        // every other type builds a ticket row.
        if (viewType == 0) {
            View headerView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.eltetec_list_item_coupon_box_ticket_header_kt, parent, false);
            viewHolder = new HeaderViewHolder(headerView);
        } else {
            View ticketView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.eltetec_list_item_coupon_box_ticket_kt, parent, false);
            viewHolder = new TicketViewHolder(ticketView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TicketViewHolder) {
            TicketViewHolder ticketHolder = (TicketViewHolder) viewHolder;
            // Ticket rows start at position 1, so index position - 1 is used: with 3 tickets,
            // positions 1 to 3 read indices 0 to 2, and the size check keeps position - 1 in
            // range.
            if (tickets.size() >= position) {
                ticketHolder.bindTicket(tickets.get(position-1));
            }
        } else {
            HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
            headerHolder.bind();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type: 0 selects the header in onCreateViewHolder, and
        // every value above 0 selects a ticket row.
        return position;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTickets(List<Coupon> data) {
        // Cleared and refilled in place so the constructor's list reference stays the one the
        // adapter reads.
        tickets.clear();
        tickets.addAll(data);
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * No data to bind; the header shows only what its layout holds.
         */
        public void bind() {

        }
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {

        NetworkImageView image;
        AppCompatTextView name;
        AppCompatTextView point;
        AppCompatTextView payDate;
        AppCompatTextView expireDate;
        AppCompatTextView couponNum;
        FrameLayout shopButton;
        AppCompatTextView shopText;

        public TicketViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder here, and bindTicket depends on them already
            // being set.
            findViews(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindTicket(Coupon coupon) {
            image.setImageUrl(coupon.getImageUrl(), imageLoader);
            name.setText(coupon.getCouponName());
            point.setText(context.getString(
                    R.string.eltetec_offerwall_kt_ticket_point_unit,
                    OfferwallUtils.formatNumber(coupon.getPoint())));

            payDate.setText(context.getString(
                    R.string.eltetec_offerwall_kt_ticket_coupon_box_pay,
                    OfferwallUtils.formatDate(context, coupon.getStatus())));
            expireDate.setText(context.getString(
                    R.string.eltetec_offerwall_kt_ticket_coupon_box_expire,
                    OfferwallUtils.formatDate(context, coupon.getExpireDate())));
            couponNum.setText(coupon.getCouponCode());

            // The shop button is shown only when both the link and its label are non-empty;
            // otherwise it is removed from layout with GONE.
            if (!TextUtils.isEmpty(coupon.getLinkUrl()) && !TextUtils.isEmpty(coupon.getGuideText())) {
                shopButton.setVisibility(View.VISIBLE);
                shopText.setText(coupon.getGuideText());
            } else {
                shopButton.setVisibility(View.GONE);
            }

            // The value from config is used directly as a text color for the point and
            // coupon-number fields.
            int itemKind = OfferwallUtils.getItemKindOrDefault(config);
            point.setTextColor(itemKind);
            couponNum.setTextColor(itemKind);
            // Rebinding a recycled holder replaces the listener, so the button opens the link of
            // the coupon bound most recently.
            setShopClick(coupon);
        }

        public void setShopClick(Coupon coupon) {
            shopButton.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    OfferwallUtils.openUrl(context, coupon.getLinkUrl());
                }
            });
        }

        public void findViews(View itemView) {
            image = itemView.findViewById(R.id.eltetec_image);
            name = itemView.findViewById(R.id.eltetec_name);
            point = itemView.findViewById(R.id.eltetec_point);
            payDate = itemView.findViewById(R.id.eltetec_pay_date);
            expireDate = itemView.findViewById(R.id.eltetec_expire_date);
            couponNum = itemView.findViewById(R.id.eltetec_coupon_num);
            shopButton = itemView.findViewById(R.id.eltetec_shop);
            shopText = itemView.findViewById(R.id.eltetec_shop_text);
        }
    }
}
