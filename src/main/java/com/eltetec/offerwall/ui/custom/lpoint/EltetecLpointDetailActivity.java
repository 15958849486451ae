/*
 * Lpoint detail screen that uses its own layout and scales the screen width by a fixed factor.
 */
package com.eltetec.offerwall.ui.custom.lpoint;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecLpointDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public int getLayoutId(){
        return R.layout.eltetec_detail_activity_lpoint;
    }

    @Override
    public int adjustWidth(int screenWidth){
        // Example: a screenWidth of 1000 gives 1083.
        return (int) (screenWidth * 1.083F);
    }
}
