/*
 * Feeds a ViewPager one ImageView per picture address, each loaded with ImageUtils. The mode given
 * at construction decides both the scaling and whether a tap opens FacDetailPicActivity. setData
 * replaces the address array, and getCount, instantiateItem and the tap handler all read from it.
 * Each page's view is itself the page object, which is what isViewFromObject and destroyItem rely
 * on.
 */
package com.samsung.everland.android.mobileApp.view.facility.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.view.facility.FacDetailPicActivity;

/**
 * Pages of a facility's pictures. In the detail screen (MODE_DETAIL) a picture opens the full-screen
 * picture screen with all pictures; there (MODE_FULL) a picture is shown whole.
 */
public class FacImageAdapter extends PagerAdapter {
    public static final int MODE_DETAIL = 1;
    public static final int MODE_FULL = 2;

    private final Context context;
    private final int mode;
    /**
     * Starts empty so getCount is 0 before setData; setData turns null into an empty array as
     * well.
     */
    private String[] images = new String[0];

    public FacImageAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must do that after replacing the pictures.
     */
    public void setData(String[] images) {
        this.images = images != null ? images : new String[0];
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // FIT_CENTER shows the whole picture with bars, while CENTER_CROP fills the page and crops
        // the overflow.
        image.setScaleType(mode == MODE_FULL ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        ImageUtils.loadImage(context, image, images[position]);
        if (mode == MODE_DETAIL) {
            image.setOnClickListener(v -> {
                Intent intent = new Intent(context, FacDetailPicActivity.class);
                // The whole array is passed, not the tapped position.
                intent.putExtra(FacDetailPicActivity.ARG_KEY, images);
                context.startActivity(intent);
            });
        }
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
