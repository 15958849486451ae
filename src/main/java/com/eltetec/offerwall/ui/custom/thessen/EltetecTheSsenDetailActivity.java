/*
 * TheSsen detail screen with its own layout, a hidden header, the item title as the subtitle and a
 * width scaled by a fixed factor.
 */
package com.eltetec.offerwall.ui.custom.thessen;

import android.os.Bundle;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecTheSsenDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden only after super.onCreate has finished its setup.
        setHeaderVisible(false);
    }

    @Override
    public String getDetailSubtitle() {
        return getItemTitle();
    }

    @Override
    public int getLayoutId(){
        return R.layout.eltetec_detail_activity_thessen;
    }

    @Override
    public int adjustWidth(int screenWidth){
        // Example: a screenWidth of 1000 gives 1083.
        return (int) (screenWidth * 1.083F);
    }
}
