/*
 * Wraps a single scrollable child placed inside a ViewPager2 so that drags along the pager's axis
 * go to the child while it can still scroll that way. Before the first draw it finds the nearest
 * ViewPager2 ancestor. On each intercepted touch it compares the drag with the touch slop and
 * tells its parent whether it may intercept. Its own intercept result is left to FrameLayout.
 */
package com.eltetec.offerwall.ui.common.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class EltetecOfferwallNestedScroll extends FrameLayout {
    private ViewPager2 viewPager;
    /**
     * Scaled touch slop in pixels, set in init from ViewConfiguration.
     */
    private int touchSlop = 0;
    private float initialX = 0.0f;
    private float initialY = 0.0f;

    public EltetecOfferwallNestedScroll(Context context) {
        super(context);
        init(context);
    }

    public EltetecOfferwallNestedScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EltetecOfferwallNestedScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EltetecOfferwallNestedScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    private void init(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();

        // Finds the enclosing ViewPager2 once, before the first draw.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewParent parent = getParent();
                while (parent != null && !(parent instanceof ViewPager2)) {
                    parent = parent.getParent();
                }
                // Null when no ancestor is a ViewPager2, in which case handleTouchEvent returns at
                // once.
                viewPager = (ViewPager2) parent;
                getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this single draw pass; the listener is already removed,
                // so later frames draw normally.
                return false;
            }
        });
    }

    private void handleTouchEvent(MotionEvent event) {
        if (viewPager == null) {
            return;
        }

        int orientation = viewPager.getOrientation();
        // When the child cannot scroll either way along the pager's axis, the parent is left free
        // to intercept.
        if (!canScrollInDirection(orientation, -1) && !canScrollInDirection(orientation, 1)) {
            return;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            initialY = event.getY();
            // On touch down the parent is blocked at first; later move events decide whether to
            // release it.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            float dy = event.getY() - initialY;
            boolean isHorizontalSecondLevelScrolling = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // Halves the movement along the pager's axis so the child's direction is favoured.
            float scaledDx = Math.abs(dx) * (isHorizontalSecondLevelScrolling ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isHorizontalSecondLevelScrolling ? 1f : .5f);

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Releases the parent when the scaled drag is larger across the pager's axis. With
                // slop 8 and a horizontal pager, dx 20 and dy 12 scale to 10 and 12, so the parent
                // may intercept. dx 40 and dy 12 scale to 20 and 12, so the child keeps the touch
                // if it can scroll toward dx.
                if (isHorizontalSecondLevelScrolling == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (canScrollInDirection(orientation, isHorizontalSecondLevelScrolling ? dx : dy)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }

    private boolean canScrollInDirection(int orientation, float delta) {
        // The sign is flipped because a drag to the right means scrolling toward earlier content,
        // so the deltas -1 and 1 above test both directions. The int cast truncates, so a delta
        // between -1 and 1 gives direction 0.
        int direction = (int) -delta;

        // Requires a first child. Orientations other than horizontal or vertical throw.
        View view = getChildAt(0);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return view.canScrollHorizontally(direction);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return view.canScrollVertically(direction);
        } else {
            throw new IllegalArgumentException();
        }
    }
}
