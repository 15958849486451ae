package com.eltetec.offerwall.ui.custom.fanplus;

import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

/** The ad detail screen of the fan-community publishers, in the default layout. */
public class EltetecFanPlusDetailActivity extends EltetecDefaultDetailActivity {
}
