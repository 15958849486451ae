/*
 * Ties the view to one ImageLoader request at a time: each setImageUrl cancels the previous
 * container before asking for the new URL, so a late result for an old URL never reaches the view.
 * It must be called on the main thread, as ImageLoader.get requires.
 */
package com.eltetec.offerwall.util.network.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.eltetec.offerwall.core.VolleyError;

/** An image view that shows the picture at a URL, fetched and cached through the SDK's ImageLoader. */
public class NetworkImageView extends AppCompatImageView {
    private ImageLoader.ImageContainer container;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at url; an empty url clears the view. A previous request is cancelled. */
    public void setImageUrl(String url, ImageLoader imageLoader) {
        if (container != null) {
            container.cancel();
            container = null;
        }
        // Cleared so the old picture never lingers; a cache hit refills it before get returns, and
        // a miss keeps it empty until the flush.
        setImageBitmap(null);
        if (url == null || url.isEmpty() || imageLoader == null) {
            return;
        }
        container = imageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
