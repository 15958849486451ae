/*
 * Shows the open-source licence screen: onCreate sets up the sub action bar with the page title,
 * then inflates the licence layout through data binding.
 */
package com.samsung.everland.android.mobileApp.view.setting;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityOpensrcLicenceBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;

public class OpenSrcLicenceActivity extends BaseActivity {
    private ActivityOpensrcLicenceBinding binding;

    public void dataBinding(){
        binding = DataBindingUtil.setContentView(OpenSrcLicenceActivity.this, R.layout.activity_opensrc_licence);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initSubActionBar is called before dataBinding sets this activity's content view.
        initSubActionBar(getString(R.string.web_title_open_src));
        dataBinding();
    }
}
