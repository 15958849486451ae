/*
 * Fills in the hooks of the base coupon screen: its layout, a header row above the list, the
 * screens opened for a product and for the coupon box, and a vertical list. Loading and navigation
 * stay in the base class.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponActivity;

/** The point shop's products; a product opens its detail, the menu the coupon box. */
public class EltetecKtTicketCouponActivity extends EltetecBaseTicketCouponActivity {
    @Override
    public int getLayoutId2() {
        return R.layout.eltetec_activity_ticket_coupon_kt;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // The parent supplies the layout params, while attachToRoot false leaves attaching to the
        // caller.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_ticket_coupon_kt, parent, false);
    }

    @Override
    public Intent createPointIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponDetailActivity.class);
    }

    @Override
    public Intent createCouponIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponBoxActivity.class);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The menu is shown here, unlike on the exchange screen.
     */
    @Override
    public boolean isMenuVisible() {
        return true;
    }
}
