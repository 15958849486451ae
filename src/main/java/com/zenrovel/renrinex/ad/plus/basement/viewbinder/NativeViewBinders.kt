/*
 * One class per mediation network, each carrying only a layout id. They differ only in type, so
 * code can tell the networks apart by class.
 */
package com.zenrovel.renrinex.ad.plus.basement.viewbinder

import com.zenrovel.renrinex.ad.plus.basement.ADPlusNativeViewBinder

/*
 * The host's layout for a native ad of each mediation network; NativeAdTools inflates it for the SSP.
 */

class AdFitNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class AdMobNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
/**
 * AdPopcorn has a binder here but no entry in IADPlusConnect.Mediation.
 */
class AdPopcornNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class AppLovinMaxNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class BizBoardNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class FacebookNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class GAMNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class MobonNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class NamNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
class PangleNativeViewBinder(override val layoutId: Int) : ADPlusNativeViewBinder
