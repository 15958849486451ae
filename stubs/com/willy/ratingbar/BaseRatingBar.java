/*
 * Stand-in for the willy rating bar library (com.willy.ratingbar, not served by any registry): a
 * row of numStars star views, the first `rating` of them filled; tapping a star sets the rating
 * to its position (never below minimumStars) and tells the listener.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float minimumStars;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        build();
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(0, numStars);
        build();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
        if (rating < minimumStars) {
            setRating(minimumStars);
        }
    }

    public void setRating(float rating) {
        this.rating = Math.max(minimumStars, Math.min(rating, numStars));
        paint();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void build() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int position = i + 1;
            TextView star = new TextView(getContext());
            star.setText("\u2605");
            star.setTextSize(24);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(position);
                    if (listener != null) {
                        listener.onRatingChange(BaseRatingBar.this, rating, true);
                    }
                }
            });
            addView(star);
        }
        paint();
    }

    /**
     * This stub colours every star whose index lies below the rating, so a fractional rating
     * colours the partly reached star in full (2.5 colours three stars), whereas the willy library
     * fills that star only partly with its star drawables.
     */
    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.rgb(0xFB, 0xC0, 0x2D) : Color.LTGRAY);
        }
    }
}
