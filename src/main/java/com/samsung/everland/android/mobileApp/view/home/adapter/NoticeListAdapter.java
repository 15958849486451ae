/*
 * Shows the notices held by HomeViewModel as rows inflated from home_nav_notice_child and opens a
 * follow-up screen or web page when a row is tapped. getItemCount and updateNotice both read the
 * view model by position, so its list size and getNotice must agree. onClick re-reads the notice
 * at the holder's current binding position rather than keeping the one seen at bind time. Each
 * notice's type string picks the icon, the arrow and whether the row is clickable in updateNotice,
 * and picks the destination in onClick.
 */
package com.samsung.everland.android.mobileApp.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Notice;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.view.coupon.CouponActivity;
import com.samsung.everland.android.mobileApp.view.history.RsvHistoryActivity;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, resolve strings and start activities.
     */
    private Context context;
    /**
     * The only source of rows; when null the list reports zero items.
     */
    private HomeViewModel viewModel;

    public NoticeListAdapter(Context _context, HomeViewModel _viewModel) {
        context = _context;
        viewModel = _viewModel;
    }

    /**
     * An inner, non-static class, so each holder reaches the adapter's context and viewModel
     * directly.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View cont;
        private ImageView icon;
        private TextView time;
        private TextView title;
        private TextView body;
        private View arrow;
        public NoticeViewHolder(View itemView) {
            super(itemView);
            cont = itemView.findViewById(R.id.noticeCont);
            icon = itemView.findViewById(R.id.noticeIcon);
            time = itemView.findViewById(R.id.noticeTime);
            title = itemView.findViewById(R.id.noticeContent);
            body = itemView.findViewById(R.id.noticeSub);
            arrow = itemView.findViewById(R.id.noticeArrow);
        }

        /**
         * Coupon types open CouponActivity only when the user state is 1, clearing the new-coupon
         * flag first. NTC, ENTR and BIRTHDAY open the notice web page, or its detail page when the
         * link is set. DROP opens the reservation history only when logged in.
         */
        public void onClick(View view) {
            int pos = getBindingAdapterPosition();
            // The position is NO_POSITION when the item was removed or a layout is pending, so
            // there is nothing to open.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Notice data = viewModel.getNotice(pos);
            if (data == null)
                return;
            if ("CPN".equals(data.getType()) || "CPON".equals(data.getType()) || "NOUSECPN".equals(data.getType())) {
                if (UserInfo.self.getState() == 1) {
                    viewModel.setNewCoupon(false);
                    Intent intent = new Intent(context, CouponActivity.class);
                    context.startActivity(intent);
                }
            } else if ("NTC".equals(data.getType()) || "ENTR".equals(data.getType()) || "BIRTHDAY".equals(data.getType()) ) {
                String id = data.getLink();
                // TextUtils.isEmpty treats both null and "" as no link, which falls back to the
                // notice list page.
                if ( TextUtils.isEmpty(id) ) {
                    AdobeUtils.self(context).adobeLoadWebpage(Constants.URL_NOTICE, context.getString(R.string.web_title_news), true, true, 104, viewModel.getWebParam());
                } else {
                    AdobeUtils.self(context).adobeLoadWebpage(Constants.URL_NOTICE_DETAIL, context.getString(R.string.web_title_news), true, true, 104, viewModel.getWebParamNoticeDetail(id));
                }
            } else if ( "DROP".equals(data.getType()) ) {
                if ( UserInfo.self.isLogin() ) {
                    Intent i = new Intent(context, RsvHistoryActivity.class);
                    context.startActivity(i);
                }
            }

            // Tracking runs for every tap that reaches here, even when no screen opened, such as a
            // coupon tap while the state is not 1.
            AdobeUtils.self(context).adobeClickTracking("main_\uc54c\ub9bc", data.getTitle(), context.getString(R.string.PGNM_MAIN), "notice.click");
        }

        /**
         * updateNotice calls this on every bind. Because holders are recycled, the listener must
         * be set or cleared each time, or a row reused for an ONBOARD notice would keep a coupon
         * row's listener.
         */
        public void setClick(boolean b) {
            if ( b )
                cont.setOnClickListener(this);
            else
                cont.setOnClickListener(null);
        }
    }

    private void updateNotice(NoticeViewHolder holder, int position) {
        Notice data = viewModel.getNotice(position);
        if (data == null) {
            // INVISIBLE keeps the row's space instead of collapsing it.
            holder.cont.setVisibility(View.INVISIBLE);
            return;
        }

        holder.cont.setVisibility(View.VISIBLE);
        // ONBOARD and ETC, GAME and VLINE get no arrow and no click. Coupons and every other type
        // get both. An unmatched type, for example an unknown string, is clickable but only
        // reaches the tracking call in onClick.
        if ("ONBOARD".equals(data.getType())) {
            holder.icon.setImageResource(R.drawable.ic_drawer_right_calendar);
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.setClick(false);
        } else if ("CPN".equals(data.getType()) || "CPON".equals(data.getType()) || "NOUSECPN".equals(data.getType())) {
            holder.icon.setImageResource(R.drawable.ic_drawer_right_coupon);
            holder.arrow.setVisibility(View.VISIBLE);
            holder.setClick(true);
        } else if ("ETC".equals(data.getType()) || "GAME".equals(data.getType()) || "VLINE".equals(data.getType())) {
            holder.icon.setImageResource(R.drawable.ic_drawer_right_noti);
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.setClick(false);
        } else {
            holder.icon.setImageResource(R.drawable.ic_drawer_right_noti);
            holder.arrow.setVisibility(View.VISIBLE);
            holder.setClick(true);
        }

        holder.title.setText(data.getTitle());
        holder.body.setText(data.getBody());
        holder.time.setText(data.getTime());
        // Asks for a fresh layout pass of the row after its three texts change.
        holder.cont.requestLayout();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so there is a single view type and onCreateViewHolder ignores
        // viewType.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a NoticeViewHolder, so this check always
        // passes here.
        if (holder instanceof NoticeViewHolder)
            updateNotice((NoticeViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (viewModel != null)
            return viewModel.getNoticeListSize();
        else
            return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout params apply, with attachToRoot false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.home_nav_notice_child, parent, false);
        return new NoticeViewHolder(view);
    }
}
