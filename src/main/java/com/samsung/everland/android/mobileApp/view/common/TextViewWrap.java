package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 줄바꿈시 기준없는 줄바꿈을 방지하기위한 확장 TextView
 */
public class TextViewWrap  extends AppCompatTextView {

    private Context context;

    public TextViewWrap(Context context) {
        super(context);

        this.context = context;
    }

    public TextViewWrap(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This assigns the field to itself, so context stays null with this constructor.
        this.context = this.context;
    }

    public TextViewWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Spaces become non-breaking spaces so lines break only at other characters; a null text
        // is passed on as it is, which empties the view.
        super.setText(text == null ? null : text.toString().replace(" ", "\u00A0"), type);
    }
}
