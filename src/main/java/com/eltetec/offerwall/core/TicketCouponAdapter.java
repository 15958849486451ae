/*
 * Binds ScheduledAction entries into a RecyclerView of coupon cards, each showing an image, brand,
 * name and point label in the user's item color. The adapter keeps the caller's list by reference,
 * so replaceItems changes that list too. Cell views come from the renderer when it returns one,
 * otherwise from the default layout. Card width and height are computed from the screen width
 * minus a margin, with fixed pixel fallbacks.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

/**
 * ScheduledAction grid. With a header enabled, position 0 acts as a header cell with its own image, text
 * and click behavior.
 */
public class TicketCouponAdapter extends RecyclerView.Adapter<TicketCouponAdapter.TicketViewHolder> {
    private final List<ScheduledAction> coupons;
    private final boolean isHeaderEnabled;
    private final boolean isHeaderImageEnabled;
    private final ListItemRenderer renderer;
    private final Context context;
    private final UserInfo userInfo;
    private final ImageLoader imageLoader;

    public TicketCouponAdapter(Context context, UserInfo userInfo, List<ScheduledAction> items,
                               boolean isHeaderEnabled, boolean isHeaderImageEnabled, ListItemRenderer renderer) {
        this.context = context;
        this.userInfo = userInfo;
        this.coupons = items;
        this.isHeaderEnabled = isHeaderEnabled;
        this.renderer = renderer;
        this.imageLoader = NetworkToolProvider.getNetworkTool(context);
        this.isHeaderImageEnabled = isHeaderImageEnabled;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<ScheduledAction> items) {
        // The list passed in must not be the adapter's own list: clearing first would leave both
        // empty.
        coupons.clear();
        coupons.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        // Guards against a position beyond the list, leaving that holder unbound.
        if (coupons.size() > position) {
            holder.bind(coupons.get(position), position);
        }
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // createView is called twice when it succeeds: the first result only tests for null and
        // the second becomes the cell, so a renderer must return a fresh view on each call.
        View view = renderer != null && renderer.createView(parent) != null ?
                renderer.createView(parent) :
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.eltetec_list_item_ticket_coupon,
                        parent, false);

        return new TicketViewHolder(view);
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {
        private NetworkImageView image;
        private CardView container, card;
        private AppCompatTextView brand, name, point;

        public TicketViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bind(final ScheduledAction coupon, final int position) {
            if (isHeaderEnabled) {
                // Resetting the background first keeps a recycled holder from showing the header's
                // background.
                image.setBackgroundResource(0);
                // The header shows a drawable and no image URL, and writes the item title into the
                // coupon's brand, so the brand text set later in bind shows that title.
                if (position == 0 && isHeaderImageEnabled) {
                    image.setImageUrl(null, imageLoader);
                    image.setBackgroundResource(coupon.getBackgroundRes());
                    point.setText(coupon.getPointText());
                    coupon.setBrand(OfferwallUtils.getItemTitle(context, userInfo));
                } else {
                    image.setImageUrl(coupon.getImageUrl(), imageLoader);
                    point.setText(OfferwallUtils.formatPointLabel(coupon.getPoint(), userInfo));
                }

                // Grids with a header use a 42dp margin for the card size, and grids without one
                // use 28dp.
                if (null != card) {
                    card.getLayoutParams().width = getScaledSize(42);
                    card.getLayoutParams().height = getScaledSize(42);
                }
            } else {
                image.setImageUrl(coupon.getImageUrl(), imageLoader);
                point.setText(OfferwallUtils.formatPointLabel(coupon.getPoint(), userInfo));
                if (null != card) {
                    card.getLayoutParams().width = getScaledSize(28);
                    card.getLayoutParams().height = getScaledSize(28);
                }
            }
            int kindColor = OfferwallUtils.getItemKindOrDefault(userInfo);
            point.setTextColor(kindColor);

            if (null != brand) {
                brand.setText(coupon.getBrand());
            }
            name.setText(coupon.getName());

            container.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View unused) {
                    if (renderer == null) {
                        return;
                    }
                    if (isHeaderEnabled) {
                        if (position == 0) {
                            // Header clicks call recycle and removeListener. Other cells call
                            // addListener. Clicks do nothing when there is no renderer.
                            renderer.recycle();
                            renderer.removeListener(coupon);
                        } else {
                            renderer.addListener(coupon);
                        }
                    } else {
                        renderer.addListener(coupon);
                    }
                }
            });
        }

        /**
         * Returns half the screen width minus the margin in pixels: if dpToPxInt turns 42dp into
         * 126px, a 1080px-wide screen gives 540 - 126 = 414. A result of zero or less, or any
         * exception, falls back to getDefaultSize.
         */
        public int getScaledSize(int marginHorizontal) {
            try {
                int screenWidth = OfferwallUtils.getScreenWidth(context);
                int computedSize = screenWidth / 2 - OfferwallUtils.dpToPxInt(context, marginHorizontal);

                return computedSize > 0 ? computedSize : getDefaultSize();
            } catch (Exception e) {
                return getDefaultSize();
            }
        }

        /**
         * The fallbacks are raw pixel counts, not scaled by density.
         */
        public int getDefaultSize() {
            if (isHeaderEnabled) {
                return 144;
            }

            return 156;
        }

        /**
         * brand and card may be absent from a renderer's custom layout, which is why bind checks
         * them for null; the other views are used without checks.
         */
        public void bindViews(View parent) {
            container = parent.findViewById(R.id.eltetec_container);
            card = parent.findViewById(R.id.eltetec_card);
            image = parent.findViewById(R.id.eltetec_image);
            brand = parent.findViewById(R.id.eltetec_brand);
            name = parent.findViewById(R.id.eltetec_name);
            point = parent.findViewById(R.id.eltetec_point);
        }
    }
}
