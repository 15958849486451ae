/*
 * Feeds AppItem banners into a RecyclerView pager that appears endless. The reported count is
 * Integer.MAX_VALUE, and each position wraps onto the list by modulo. Each bound page loads the
 * item's icon URL through the shared network image loader and forwards clicks on its card to the
 * BannerClickListener.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

public class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.BannerViewHolder> {
    private final BannerClickListener listener;
    private final List<AppItem> items;
    private final ImageLoader imageLoader;

    public BannerPagerAdapter(Context context, List<AppItem> items, BannerClickListener listener) {
        this.items = items;
        this.imageLoader = NetworkToolProvider.getNetworkTool(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // This check always passes for a non-empty list. An empty list binds nothing.
        if (!items.isEmpty() && items.size() > position % items.size()) {
            // Wrapping example: with 3 items, position 7 binds items.get(7 % 3), which is the
            // second item.
            holder.bind(items.get(position % items.size()));
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_fragment_banner_kt, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is not the list size. Positions beyond the list are folded back by the modulo
        // in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        CardView container;
        NetworkImageView image;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.eltetec_container);
            image = itemView.findViewById(R.id.eltetec_banner);
        }

        public void bind(AppItem item) {
            if (item != null) {
                // The listener is replaced on every bind because a recycled holder may show a
                // different item. The new listener captures this item.
                container.setOnClickListener(new ClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        listener.onBannerClick(item);
                    }
                });
                image.setImageUrl(item.getIconUrl(), imageLoader);
            }
        }
    }
}
