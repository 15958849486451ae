/*
 * Naver Pay detail screen that picks its title from the menu category, uses its own layout and
 * sizes content from the screen width minus a margin.
 */
package com.eltetec.offerwall.ui.custom.naverPay;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecNaverPayDetailActivity extends EltetecDefaultDetailActivity {


    @Override
    public int adjustWidth(int screenWidth){
        // Example: with a screenWidth of 1080 and a 40 dp margin of 120 px, 960 remains, and 960 ×
        // 1.083 = 1039.68 truncates to 1039.
        int margin = OfferwallUtils.dpToPxInt(this, 40.0f);
        int intrinsicWidth = (screenWidth - (margin));
        return (int) (intrinsicWidth * 1.083F);
    }

    @Override
    public String getDetailTitle() {
        // Categories 5 and 6 get their own titles; any other value falls back to getDefaultTitle.
        if (userInfo.getMenuCategory() == 5) {
            return getString(R.string.eltetec_offerwall_naver_title_simple);
        } else if(userInfo.getMenuCategory() == 6){
            return getString(R.string.eltetec_offerwall_naver_title_game);
        } else {
            return getDefaultTitle();
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.eltetec_detail_activity_naverpay;
    }
}
