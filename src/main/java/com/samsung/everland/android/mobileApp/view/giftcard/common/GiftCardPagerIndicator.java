/*
 * Reserves a strip under every item of a list and draws one page mark per adapter item there,
 * centered across the list width. onDrawOver first draws every mark in the inactive color. It then
 * asks the LinearLayoutManager for the fully visible item and overlays that mark in the active
 * color, shrunk by that item's scroll progress. All sizes come from the system display density and
 * are fixed at construction.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.common;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class GiftCardPagerIndicator extends RecyclerView.ItemDecoration {
    private final String TAG = GiftCardPagerIndicator.class.getSimpleName();
    private final Paint paint;
    private final AccelerateDecelerateInterpolator interpolator;
    private final int _padding;
    private final int _itemWidth;
    private final int _height;
    private final int colorActive = Color.parseColor("#999999");
    private final int colorInactive = Color.parseColor("#D4D6D8");

    public GiftCardPagerIndicator() {

        // Density is truncated to int, so a 2.75 screen uses 2: height 64px, mark 4px, gap 30px,
        // stroke 16px.
        int density = (int) Resources.getSystem().getDisplayMetrics().density;
        _height = density * 32;

        _itemWidth = density * 2;
        _padding = density * 15;
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        // Round caps on a thick stroke turn each very short line into a dot or pill wider than
        // _itemWidth.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(density * 8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    private void drawHighlights(
        Canvas c,
        float x,
        float y,
        int activePosition,
        float offset) {

        // Draw the highlight
        paint.setColor(colorActive);
        // Marks start every _padding + _itemWidth pixels. The highlight's start moves right by
        // offset × _itemWidth while its end stays at the mark's right edge, so offset 0 covers the
        // whole mark and offset 1 collapses it to a point.
        float w = (_padding + _itemWidth) * activePosition;
        c.drawLine(x + w + _itemWidth * offset, y, x + w + _itemWidth, y, paint);
    }

    private void drawInactive(Canvas c, float x, float y, int itemCount) {

        // Draw the small inactive circles
        paint.setColor(colorInactive);

        float fullWidth = _itemWidth + _padding;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(x, y, x + _itemWidth, y, paint);
            x += fullWidth;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is set, which creates the strip that onDrawOver paints into.
        outRect.bottom = _height;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        Objects.requireNonNull(adapter);

        int itemCount = adapter.getItemCount();

        float totalLength = _itemWidth * itemCount;
        // There is one gap fewer than marks; Math.max keeps an empty adapter at 0 instead of
        // −_padding.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * _padding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;

        // Example: width 1080 with 3 items at density 2 gives 12 + 60 = 72, so the marks start at
        // 504.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        float indicatorPosY = parent.getHeight() - _height / 2F;

        drawInactive(c, indicatorStartX, indicatorPosY, itemCount);

        // Find active page (which should be highlighted)
        LinearLayoutManager layoutManager =
            (LinearLayoutManager) parent.getLayoutManager();
        // This is NO_POSITION when no item is fully on screen, so only the inactive row is shown.
        int activePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = (activeChild != null) ? activeChild.getLeft() : 0;
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }
}
