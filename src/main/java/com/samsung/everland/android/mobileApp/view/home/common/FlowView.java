/*
 * Scrolls a bitmap strip left by one pixel per frame over a fixed background, looping forever.
 * onDraw moves the offset, wraps it, draws three copies side by side and calls invalidate to ask
 * for the next frame.
 */
package com.samsung.everland.android.mobileApp.view.home.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.samsung.everland.android.mobileApp.R;

public class FlowView extends View {
    private Bitmap flowBitmap;

    /**
     * Left edge of the first copy, kept above minus the bitmap width and at most 0.
     */
    private int flow1CurX;
    private int flowW;
    private int deltaX;


    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FlowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        setBackgroundResource(R.drawable.component_btn_ticket_active);

        flowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_water_mark_cut);
        flowW = flowBitmap.getWidth();

        // Pixels moved per frame, so the scroll speed depends on the frame rate.
        deltaX = 1;
        flow1CurX = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        flow1CurX -= deltaX;
        // With a 100 px bitmap the offset runs -1 … -99, hits -100 and resets to 0, so three
        // copies always cover at least twice the bitmap width.
        if( flow1CurX <= -1 * flowW ) {
            flow1CurX = 0;
        }

        canvas.save();
        canvas.drawBitmap(flowBitmap, flow1CurX, 0, null);
        canvas.drawBitmap(flowBitmap, flow1CurX + flowW, 0, null);
        canvas.drawBitmap(flowBitmap, flow1CurX + flowW + flowW, 0, null);
        canvas.restore();

        invalidate();
    }

}
