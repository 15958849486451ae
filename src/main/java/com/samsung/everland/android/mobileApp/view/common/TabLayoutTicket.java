/*
 * Draws one step tab of a two-step certification header: a title chosen by the tab kind (birth
 * date or phone), plus an icon, text colour and weight chosen by the status. The constructor
 * inflates the bound layout and then reads two XML attributes, kind first and status second,
 * because the selected-state icon depends on the kind already being set. setTabDiv changes only
 * the title, so after changing the kind it is a call to setTabStatus that refreshes the icon.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.TablayoutTicketBinding;

public class TabLayoutTicket extends LinearLayout {

    /**
     * Tab-kind values, read from the first styleable attribute, which defaults to birthDay.
     */
    private static final int birthDay = 4;
    private static final int phone = 5;

    /**
     * Status values, read from the second styleable attribute with selected as the default. Any
     * number other than selected or done is drawn as ready.
     */
    public static final int selected = 1;
    public static final int done = 2;
    public static final int ready = 3;

    private TablayoutTicketBinding binding;
    private Context context;

    private int tabDiv;
    private int tabStatus;

    public TabLayoutTicket(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutTicket(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        dataBinding();

        parseXmlAttrs(attrs);
    }

    private void dataBinding(){

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToParent true adds the inflated views as children of this layout; an exception
            // here is swallowed and leaves binding null.
            binding = DataBindingUtil.inflate(inflater, R.layout.tablayout_ticket, this, true);
            binding.setTablayoutTicket(this);
        }
        catch(Exception e){

        }
    }

    private void parseXmlAttrs(final AttributeSet attrs){

        try{

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutTicket);

            setTabDiv(ta.getInt(0,birthDay));
            setTabStatus(ta.getInt(1,selected));
        }
        catch(Exception e){

        }
    }

    /**
     * 탭 구분(생년월일/휴대폰)에 따른 제목 설정
     */
    public void setTabDiv(int tabDiv){

        this.tabDiv = tabDiv;

        // Any kind other than birthDay, including an unknown value, gets the phone title.
        String linkStr = context.getString(R.string.ticket_certify_title_phone);
        if(tabDiv == birthDay){
            linkStr = context.getString(R.string.ticket_certify_title_birth);
        }
        binding.tvTabText.setText(linkStr);

    }

    public void setTabStatus(int tabStatus){

        this.tabStatus = tabStatus;

        changeStatus();
    }

    private void changeStatus(){

        // Only the selected status is bold; done and ready share the normal weight and differ in
        // colour and icon.
        int textStyle = Typeface.BOLD;
        if(tabStatus == selected){
            binding.tvTabText.setTextColor(ContextCompat.getColor(context, R.color.color_7b2eaa));
            Drawable ivTabIcon = ContextCompat.getDrawable(context, R.drawable.ic_certification_numbering_1_selected);
            // In the selected state the icon number follows the kind: 2 for phone, and 1 for
            // birthDay or any other value.
            if(tabDiv == phone){
                ivTabIcon = ContextCompat.getDrawable(context, R.drawable.ic_certification_numbering_2_selected);
            }
            binding.ivTabIcon.setImageDrawable(ivTabIcon);
        }
        else {

            textStyle = Typeface.NORMAL;
            if(tabStatus == done){
                binding.tvTabText.setTextColor(ContextCompat.getColor(context, R.color.color_99762eac));
                binding.ivTabIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_certification_numbering_1_disabled));
            }
            else {
                binding.tvTabText.setTextColor(ContextCompat.getColor(context, R.color.color_33000000));
                binding.ivTabIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_certification_numbering_2_disabled));
            }
        }

        // Passing the current typeface keeps its family and changes only the weight.
        binding.tvTabText.setTypeface(binding.tvTabText.getTypeface(), textStyle);
    }
}
