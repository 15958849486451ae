/*
 * Renders the covered characters with a hyphen appended, and reports a width that includes that
 * hyphen so the layout leaves room for it.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class DashSpan extends ReplacementSpan {

    @Override
    public void draw(
        @NonNull Canvas canvas,
        CharSequence text,
        int start,
        int end,
        float x,
        int top,
        int y,
        int bottom,
        @NonNull Paint paint) {

        // The hyphen is drawn on the same baseline y with the span's own paint, directly after the
        // original characters.
        String newText = text.subSequence(start, end) + "-";
        canvas.drawText(newText, x, y, paint);
    }

    @Override
    public int getSize(
        @NonNull Paint paint,
        CharSequence text,
        int start,
        int end,
        Paint.FontMetricsInt fm) {

        // Width is the sum of both measurements truncated to int; fm is not touched, so line
        // height follows the surrounding text.
        return (int) (
            paint.measureText("-") +
            paint.measureText(text, start, end)
        );
    }
}
