/*
 * Builds one settings-style row: a left text with an optional sub-line, a right text, and one
 * trailing control (button, detail, plain text or toggle) chosen by a type number. The constructor
 * sets defaults, inflates the layout with this view as its binding variable, then applies the XML
 * attributes through the setters. The public fields hold the texts and visibility flags for that
 * binding. The onBtn… handlers forward taps to one optional listener with the row id, the type
 * and, for the toggle, the requested state.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.TextviewSetBinding;

public class TextViewSet extends LinearLayout {

    private TextviewSetBinding binding;
    private Context context;

    public boolean textVisible,btnVisible,detailVisible,toggleVisible,leftTextSubVisible, detailArrow;
    public String leftTextSub, leftText;
    private boolean toggleOn;
    /**
     * Row id reported to the listener; it is captured once, so later setId calls do not change it.
     */
    private int resId;

    private OnTextViewSetClickListener listener;

    public static final int BUTTON = 1;
    public static final int DETAIL = 2;
    public static final int TEXT = 3;
    public static final int TOGGLE = 4;

    private int btnType = 0;

    /**
     * Every call here passes null as objTag, and toggle is false except from the toggle handler.
     */
    public interface OnTextViewSetClickListener{
        void onTextViewSetClick(int  viewId, int type, boolean toggle, String objTag);
        void onTextViewShowToast(String msg);
    }

    public TextViewSet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewSet(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        leftTextSubVisible = false;
        toggleVisible = false;
        detailVisible = false;
        textVisible = false;
        btnVisible = false;

        leftTextSub = "";
        leftText = "";

        toggleOn = true;

        dataBinding();

        parseXmlAttrs(attrs);
    }

    private void dataBinding(){

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.textview_set, this, true);
            binding.setTextViewSet(this);
            // super has already read android:id from the attributes, so getId returns the XML id
            // at this point.
            resId = this.getId();
        }
        catch(Exception e){

        }
    }

    private void parseXmlAttrs(final AttributeSet attrs){

        try{

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewSet);

            setLeftText(ta.getString(6));
            setLeftTextSub(ta.getString(7));
            setRightText(ta.getString(8));
            setBtnText(ta.getString(1));

            // When the type attribute is not given, the row falls back to DETAIL.
            setType(ta.getInt(3, DETAIL));
            setDetailArrow(ta.getBoolean(5,false));

            setOptTypeToggleOn(ta.getBoolean(4,true));
            setOptDisable(ta.getBoolean(2,false));

            int leftTextMarginT = ta.getDimensionPixelSize(9, 0);
            int leftTextMarginB = ta.getDimensionPixelSize(0,0);

            // These new wrap_content params replace whatever params lyLeftItem had in the layout;
            // they keep only the top and bottom margins from attributes 9 and 0.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,leftTextMarginT,0,leftTextMarginB);

            binding.lyLeftItem.setLayoutParams(params);
        }
        catch(Exception e){

        }
    }

    public void setLeftText(String str){
        this.leftText = str;
    }

    public void setLeftTextSub(String str){

        leftTextSubVisible = false;
        // The sub-line flag is true only for non-empty text; null and "" both leave it false.
        if(!TextUtils.isEmpty(str)){
            leftTextSubVisible = true;
        }
        this.leftTextSub = str;
    }

    public void setBtnText(String str){

        binding.btClick.setText(str);
    }

    public void setRightText(String str){

        binding.tvRightTextReal.setText(str);
    }

    public void setDetailArrow(boolean show){

        this.detailArrow = show;
    }

    //타입 결정.
    public void setType(int type){

        this.btnType = type;
        // Each flag is reset first, so exactly one is true for types 1 to 4 and none is true for
        // any other number. btnType keeps the raw value for listener calls.
        btnVisible = false;
        if(type == BUTTON){
            btnVisible = true;
        }

        detailVisible = false;
        if(type == DETAIL){
            detailVisible = true;
        }

        textVisible = false;
        if(type == TEXT){
            textVisible = true;
        }

        toggleVisible = false;
        if(type == TOGGLE){
            toggleVisible = true;
        }
    }

    //토글 온/오프.
    public void setOptTypeToggleOn(boolean on){

        this.toggleOn = on;
        if(this.toggleOn){
            binding.cbToggle.setBackground(ContextCompat.getDrawable(context, R.drawable.toggle_setting_on));
        }
        else {
            binding.cbToggle.setBackground(ContextCompat.getDrawable(context, R.drawable.toggle_setting_off));
        }
    }

    public void setOptDisable(boolean disabled){
        // Only true has an effect; passing false does not re-enable the toggle or hide the
        // non-login label.
        if(disabled){
            binding.cbToggle.setChecked(false);
            binding.cbToggle.setEnabled(false);
            binding.cbToggle.setClickable(false);
            binding.tvToggleNonLogin.setVisibility(View.VISIBLE);
        }
    }

    public void setOnTextViewSetClickListener(OnTextViewSetClickListener listener){
        this.listener = listener;
    }

    /** 기능 **/

    //토글 막기.
    public TextView enableToggleOverlayTouch(){
        binding.tvToggleOverlay.setVisibility(View.VISIBLE);
        return binding.tvToggleOverlay;
    }

    /** 리스너 영역 **/

    public void onBtnClickListener(View v){

        if(listener != null) {
            listener.onTextViewSetClick(resId, btnType, false, null);
        }
    }

    public void onBtnDetailClickListener(View v){

        if(listener != null) {
            listener.onTextViewSetClick(resId, btnType, false, null);
        }
    }

    public void onBtnTextClickListener(View v){

        if(listener != null) {
            listener.onTextViewSetClick(resId, btnType, false, null);
        }
    }

    public void onBtnToggleClickListener(View v){

        if(listener != null) {
            // Reports the opposite of toggleOn as the requested state but does not change
            // toggleOn. The stored state and drawable change only through setOptTypeToggleOn, so
            // with toggleOn true, two taps in a row both report false.
            listener.onTextViewSetClick(resId, btnType, !toggleOn, null);
        }
    }

    public void onBtnToggleDisableClick(View v){
        if(listener != null) {
            // Reports id 0 and type 0, which match none of the type constants.
            listener.onTextViewSetClick(0, 0, false, null);
        }
    }
}
