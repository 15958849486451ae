/*
 * Naver Pay offerwall screen with its own inflated header and an empty default title. Its page is
 * a NaverPayOfferAdapter whose listener rewrites the header title each time the checked state
 * changes.
 */
package com.eltetec.offerwall.ui.custom.naverPay;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.NaverPayListener;
import com.eltetec.offerwall.core.NaverPayOfferAdapter;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecNaverPayActivity extends EltetecDefaultActivity {

    @Override
    public View createHeader(LayoutInflater inflater) {
        return inflater.inflate(R.layout.eltetec_header_naverpay, null, false);
    }

    @Override
    public String getOfferwallTitle() {
        return "";
    }

    @Override
    public OfferwallTabbedBase createPage() {
        return new NaverPayOfferAdapter(this, userInfo, new NaverPayListener() {
            @Override
            public void onCheckedChanged(boolean isChanged) {
                // When the flag is true, the title is blanked to a single space. When it is false,
                // the menu category picks the title: 5 gives the simple title, 6 gives the game
                // title, and any other category leaves the current title unchanged.
                if (isChanged) {
                    setHeaderTitle(" ");
                } else {
                    if(userInfo.getMenuCategory() == 5) {
                        setHeaderTitle(getString(R.string.eltetec_offerwall_naver_title_simple));
                    } else if(userInfo.getMenuCategory() == 6){
                        setHeaderTitle(getString(R.string.eltetec_offerwall_naver_title_game));
                    }
                }
    }
        });
    }
}
