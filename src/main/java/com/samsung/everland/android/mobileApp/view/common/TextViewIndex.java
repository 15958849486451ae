/*
 * Shows two text views, an index and its content, that always share one colour and size. The
 * constructor inflates the layout and then applies four XML attributes through the public setters.
 * Their guards skip null text, a colour of 0 and sizes of 0 or less, so an attribute that is not
 * given leaves the layout's own value in place.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.TextviewIndexBinding;

public class TextViewIndex extends LinearLayout {

    private TextviewIndexBinding binding;
    private Context context;

    public enum TextUnit
    {
        DP,SP,PX
    }
    public TextViewIndex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewIndex(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        dataBinding();

        parseXmlAttrs(attrs);
    }

    private void dataBinding(){

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.textview_index, this, true);
        }
        catch(Exception e){

        }
    }

    private void parseXmlAttrs(final AttributeSet attrs){

        try{

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewIndex);

            setTextIndex(ta.getString(2));
            setTextCont(ta.getString(1));
            setTextColor(ta.getColor(0,0));
            setTextSize(ta.getDimension(3,0));
        }
        catch(Exception e){

        }
    }

    /**
     * The indexes match the TypedValue units: 2 is COMPLEX_UNIT_SP, 1 is COMPLEX_UNIT_DIP and 0 is
     * COMPLEX_UNIT_PX. PX and a null unit both fall through to pixels; for example, 14 with SP
     * sets 14sp on both views.
     */
    public void setEditTextFontSize(float fontSize,TextUnit unitType){

        if(fontSize <= 0) return;

        int unitIndex = 2;//기본 SP.
        if(unitType == TextUnit.DP){
            unitIndex=1;
        }
        else if(unitType != TextUnit.SP){
            unitIndex=0;
        }
        binding.tvIndex.setTextSize(unitIndex,fontSize);
        binding.tvCont.setTextSize(unitIndex,fontSize);
    }

    public void setTextColor(int color){

        // A colour of 0 (fully transparent) cannot be applied here, because 0 also means the
        // attribute was not given.
        if(color == 0) return;

        binding.tvIndex.setTextColor(color);
        binding.tvCont.setTextColor(color);
    }

    public void setTextCont(String cont){

        if(cont == null) return;

        binding.tvCont.setText(cont);
    }

    public void setTextIndex(String index){

        if(index == null) return;

        binding.tvIndex.setText(index);
    }

    public void setTextSize(float textSize){

        if(textSize <= 0) return;

        // getDimension in parseXmlAttrs already returns pixels, hence the PX unit.
        binding.tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tvCont.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
