/*
 * Static data-binding adapters: when a layout sets one of the named attributes, data binding calls
 * the matching method with the bound value. Each method forwards that value to a setter on a
 * platform TextView or ImageView, or on the custom TextViewSet and EditTextLogIn views.
 */
package com.samsung.everland.android.mobileApp.view.common.adapter;

import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.samsung.everland.android.mobileApp.view.common.EditTextLogIn;
import com.samsung.everland.android.mobileApp.view.common.TextViewSet;

public class CstBindingAdapter {

    /**
     * res is a resource id; passing 0 to setBackgroundResource removes the background.
     */
    @BindingAdapter("bind:backgroundId")
    public static void setBackground(TextView tv, int res) {
        tv.setBackgroundResource(res);
    }

    @BindingAdapter("bind:imgId")
    public static void setImageSrc(ImageView iv, int res) { iv.setImageResource(res); }

    /**
     * Although the attribute is named textLeft, the value it carries is a click listener for the
     * TextViewSet.
     */
    @BindingAdapter("bind:textLeft")
    public static void settingItemClickListener(TextViewSet txtView, TextViewSet.OnTextViewSetClickListener listener) { txtView.setOnTextViewSetClickListener(listener); }

    /**
     * Two adapters share the attribute setTextRight; data binding picks one by the bound
     * expression's type: a String sets the right text and a boolean sets the toggle.
     */
    @BindingAdapter("bind:setTextRight")
    public static void setTextRight(TextViewSet txtView, String strText) {
        txtView.setRightText(strText);
    }

    @BindingAdapter("bind:setTextRight")
    public static void setTextRight(TextViewSet txtView, boolean bSwitch) { txtView.setOptTypeToggleOn(bSwitch); }

    @BindingAdapter("bind:setButtonText")
    public static void setbuttonText(TextViewSet txtView, String strText) { txtView.setBtnText(strText); }

    @BindingAdapter("bind:setOptDisable")
    public static void setOptDisable(TextViewSet txtView, boolean bOptDisable) { txtView.setOptDisable(bOptDisable); }

    @BindingAdapter("bind:keyboardHide")
    public static void textKeyboardHide(EditTextLogIn editTextLogIn, boolean bKeyboardHide) {
        editTextLogIn.setKeyboardHide(bKeyboardHide);
    }

    @BindingAdapter("bind:textWatcher")
    public static void textWatcher(EditTextLogIn editTextLogIn, TextWatcher textWatcher) {
        editTextLogIn.setTextWatcher(textWatcher);
    }

    @BindingAdapter("bind:focusChangedListener")
    public static void focusChangedListener(EditTextLogIn editTextLogIn, EditTextLogIn.OnFocusChangedListener onFocusListener) { editTextLogIn.setOnFocusChangedListener(onFocusListener); }

    /**
     * setTextColor takes a resolved color value, not a resource id, so the bound expression must
     * already yield the color int.
     */
    @BindingAdapter("bind:setTextColor")
    public static void setTextColor(TextView textView, int colorId) {
        textView.setTextColor(colorId);
    }

}
