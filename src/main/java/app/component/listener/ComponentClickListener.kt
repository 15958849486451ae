/*
 * Routes clicks from two kinds of component through one listener class. The constructor used fixes
 * the kind tag, and onClick casts owner and payload back to the types that kind implies. Kind 0 is
 * the ribbon banner: it logs a click with target, location and index, then navigates through
 * ActivityNavigator. Any other kind logs an event named from the index and asks the optional
 * action listener to fetch the CTA URL.
 */
package app.component.listener

import android.view.View
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import inappmessage.ParamLookup

internal class ComponentClickListener : View.OnClickListener {

    /**
     * 0 selects the ribbon-banner branch and any other value the URL branch. owner and payload are
     * typed loosely so both constructors can fill them, which means onClick depends on kind
     * matching their real types.
     */
    val kind: Int
    val owner: Any?
    val payload: Any
    val index: Int

    constructor(
        view: RibbonBannerView,
        component: RibbonBannerComponent,
        index: Int
    ) {
        kind = 0
        owner = view
        payload = component
        this.index = index
    }

    constructor(index: Int, componentView: ComponentView.ActionListener?, cta: String) {
        kind = 1
        owner = componentView
        payload = cta
        this.index = index
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = owner as RibbonBannerView
                val component = payload as RibbonBannerComponent
                // One ParamLookup feeds both the tracked target and the navigation, so the logged
                // target is computed from the same values the navigation uses.
                val refreshAction = ParamLookup(component.deeplink, component.campaignId, component.destination, 0)
                val lockscreenNavigator =
                    ActivityNavigator(view.context)
                UserEventTracker.track(
                    UserEventType.RIBBON_BANNER_CLICK,
                    mapOf(
                        Pair(
                            UserEventValueKey.TARGET,
                            lockscreenNavigator.getTarget(refreshAction)
                        ),
                        Pair(
                            UserEventValueKey.LOCATION,
                            component.position.location
                        ),
                        Pair(UserEventValueKey.INDEX, index)
                    )
                )
                // Tracking runs before navigation, so the click is recorded before the navigation
                // call.
                lockscreenNavigator.navigate(
                    view.context,
                    refreshAction
                )
            }
            else -> {
                val cta = payload as String
                // The event name embeds the index, so index 3 gives "bb_secret_attendance_3".
                UserEventTracker.track("bb_secret_attendance_$index")
                // A null listener means the click is still tracked, but no URL is fetched.
                val listener = owner as ComponentView.ActionListener?
                listener?.onAction(ComponentView.Action.FetchUrl(cta))
            }
        }
    }

}
