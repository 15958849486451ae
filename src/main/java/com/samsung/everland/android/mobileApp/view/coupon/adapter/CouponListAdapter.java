/*
 * Feeds a RecyclerView with coupon rows by binding each CouponListData item to an inflated
 * coupon_list_item layout. A tap on a row's use area reports that row's index to the supplied
 * listener. The host then reads coupon fields by that index through the getters here. After
 * acting, it can call setCouponUsed or setExpireDate to restamp the row.
 */
package com.samsung.everland.android.mobileApp.view.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.databinding.CouponListItemBinding;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponListData;

import java.util.ArrayList;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so the index-based getters and stamp setters work on the same
     * list the caller passed in or last gave to setData.
     */
    private ArrayList<CouponListData> listData;
    private OnCouponItemClickListener listener;

    public interface OnCouponItemClickListener {
        void onCouponItemClick(int index);
    }

    public CouponListAdapter(Context context, ArrayList<CouponListData> listData, OnCouponItemClickListener listener){
        this.listData = listData;
        this.context = context;
        this.listener=listener;
    }

    @NonNull
    @Override
    public CouponListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            CouponListAdapter.ViewHolder viewHolder = null;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_list_item, parent, false);
            viewHolder = new CouponListAdapter.ViewHolder(view);
            return viewHolder;
        }catch(Exception e){
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CouponListAdapter.ViewHolder holder, int position) {
        // The item becomes the binding's view model, so later changes to its observable stamp
        // fields redraw this row without rebinding.
        CouponListData item = listData.get(position);
        holder.binding.setViewModel(item);
        // A fresh listener is set on every bind, replacing the one from the holder's previous
        // position, so a recycled row reports its current index.
        holder.binding.lyCouponUse.setOnClickListener(getCouponUseClick(position));
    }

    /**
     * The position is captured at bind time and handed to the host unchanged, to be passed back
     * into the index getters below.
     */
    private View.OnClickListener getCouponUseClick(final int _idx){
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCouponItemClick(_idx);
            }
        };
        return clickListener;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Replaces the list and redraws every row, so indexes taken before the swap now address the
     * new list.
     */
    public void setData(ArrayList<CouponListData> listData){
        this.listData = listData;
        this.notifyDataSetChanged();
    }

    public String getCpnFg(int idx){
        return listData.get(idx).getCouponList().getCpnFg();
    }

    public String getPersCpnNo(int idx){
        return listData.get(idx).getCouponList().getPersCpnNo();
    }

    public String getUseFg(int idx){
        return listData.get(idx).getCouponList().getUseFg();
    }

    /**
     * Unlike the other getters, turns a null distEp into an empty string.
     */
    public String getDistEp(int idx){
        String distEp = listData.get(idx).getCouponList().getDistEp();
        return (distEp == null)?"":distEp;
    }

    public Coupon.couponList getItem(int idx){
        return listData.get(idx).getCouponList();
    }

    /**
     * Stamps the row as used with the date from DateTime.getCurrentDateSub, and the item's
     * observables refresh the bound row with no notify call. Any exception, such as an
     * out-of-range index, is logged instead of thrown.
     */
    public void setCouponUsed(int idx){
        try{
            String usedDate = DateTime.getCurrentDateSub();
            listData.get(idx).setUsed(usedDate);
        }catch(Exception e){
            Logger.trace("igl", "CouponListAdapter.java -> setCouponUsed() : " + e.toString());
        }
    }

    /**
     * Hands the item's validDate label to setExpire. If that label cannot be formatted as a date,
     * setExpire shows only the expired text.
     */
    public void setExpireDate(int idx){
        try{
            String expireDate = listData.get(idx).getValidDate();
            listData.get(idx).setExpire(expireDate);
        }catch(Exception e){
            Logger.trace("igl", "CouponListAdapter.java -> setCouponUsed() : " + e.toString());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CouponListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
