package com.eltetec.offerwall.ui.custom.basic_category;

import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

/** The ad detail screen of the category publishers, in the default layout. */
public class EltetecCategoryDetailActivity extends EltetecDefaultDetailActivity {
}
