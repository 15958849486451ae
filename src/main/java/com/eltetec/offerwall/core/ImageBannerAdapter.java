/*
 * Feeds a RecyclerView of full-size network images that cycles through the banner list without
 * end. Each bound view loads its banner's image through the shared ImageLoader and reports that
 * banner to the callback when tapped.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

/** The endless pager of the list header's image banners; a tap reports the banner. */
public class ImageBannerAdapter extends RecyclerView.Adapter<ImageBannerAdapter.ImageViewHolder> {
    private final List<FilterSelection> items;
    private final BannerSelectionCallback callback;
    private final ImageLoader imageLoader;

    public ImageBannerAdapter(Context context, List<FilterSelection> items, BannerSelectionCallback callback) {
        this.items = items;
        this.callback = callback;
        // One loader per adapter, fetched once and shared by every bound image.
        this.imageLoader = NetworkToolProvider.getNetworkTool(context);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NetworkImageView image = new NetworkImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Positions wrap around the list: with 3 banners, position 7 shows banner 1.
        final FilterSelection item = items.get(position % items.size());
        holder.image.setImageUrl(item.getBannerImage(), imageLoader);
        // A new listener on each bind, so a recycled view always reports the banner it now shows.
        holder.image.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(android.view.View v) {
                callback.onFilterSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 items, so the modulo in onBindViewHolder never divides by zero.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final NetworkImageView image;

        ImageViewHolder(@NonNull NetworkImageView image) {
            super(image);
            this.image = image;
        }
    }
}
