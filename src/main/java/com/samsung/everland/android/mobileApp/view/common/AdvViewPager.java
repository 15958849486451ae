/*
 * Gates a ViewPager's touch handling behind one flag. While the flag is false the pager neither
 * intercepts nor consumes touches, so they go to its children and parents, while setCurrentItem
 * can still change pages from code.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off, so that a pager with a single page, or one that
 * the screen turns itself, does not move under the finger.
 */
public class AdvViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public AdvViewPager(Context context) {
        super(context);
    }

    public AdvViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both overrides are needed, because blocking only onTouchEvent would still let the pager
        // take a drag away from its children.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
