/*
 * Adds no behaviour to AppCompatTextView. Its constructors forward unchanged, including the
 * defStyleAttr variant, so it inflates and styles from XML like any text view while giving stamp
 * views a type of their own.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The stamp text laid over a used coupon or ticket ("used", "expired"), set and coloured by its
 * screen.
 */
public class TextViewStamp extends AppCompatTextView {

    public TextViewStamp(Context context) {
        super(context);
    }

    public TextViewStamp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewStamp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
