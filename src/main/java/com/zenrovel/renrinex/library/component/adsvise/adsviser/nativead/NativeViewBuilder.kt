package com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead

import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdFitNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdMobNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AppLovinMaxNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.BizBoardNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.FacebookNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.GAMNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.MobonNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.NamNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.PangleNativeViewBinder

/**
 * The native layouts that a NativeLoader offers the SSP, one per mediation network; null leaves
 * that network out.
 */
data class NativeViewBuilder(
    val adfitNativeViewBinder: AdFitNativeViewBinder? = null,
    val admobNativeViewBinder: AdMobNativeViewBinder? = null,
    val adPopcornNativeViewBinder: AdPopcornNativeViewBinder? = null,
    val appLovinMaxNativeViewBinder: AppLovinMaxNativeViewBinder? = null,
    val bizBoardNativeViewBinder: BizBoardNativeViewBinder? = null,
    val facebookNativeViewBinder: FacebookNativeViewBinder? = null,
    val gamNativeViewBinder: GAMNativeViewBinder? = null,
    val mobonNativeViewBinder: MobonNativeViewBinder? = null,
    val namNativeViewBinder: NamNativeViewBinder? = null,
    val pangleNativeViewBinder: PangleNativeViewBinder? = null,
)
