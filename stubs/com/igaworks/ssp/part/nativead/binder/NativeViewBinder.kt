// Stand-ins for the AdPopcorn SSP's per-network native view binders (IGAWorks, not served by any
// registry): each holds the app's view for that network's ad and the SSP's number of the network.
package com.igaworks.ssp.part.nativead.binder

import android.view.View

open class NativeViewBinder(val nativeAdView: View, val network: Int)

class AdPopcornSSPViewBinder(view: View) : NativeViewBinder(view, 0)
class AdFitViewBinder(view: View) : NativeViewBinder(view, 1)
class AdMobViewBinder(view: View) : NativeViewBinder(view, 2)
class AppLovinMaxViewBinder(view: View) : NativeViewBinder(view, 3)
class FacebookAudienceViewBinder(view: View) : NativeViewBinder(view, 5)
class GAMViewBinder(view: View) : NativeViewBinder(view, 6)
class MobonViewBinder(view: View) : NativeViewBinder(view, 7)
class NamViewBinder(view: View) : NativeViewBinder(view, 8)
class PangleViewBinder(view: View) : NativeViewBinder(view, 9)
