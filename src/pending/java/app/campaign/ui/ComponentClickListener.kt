/*
 * One click listener shared by three kinds of campaign views, where kind decides how host, payload
 * and item are cast. Kind 0 treats them as an action view, a callback and the event type to track.
 * Kind 1 handles a bottom sheet item, and any other kind handles an image banner. Every cast is
 * unchecked, so a mismatched combination throws ClassCastException only at click time. The
 * navigation kinds open the item's destination first, then track the click with the item's index
 * and the navigator's target for it.
 */
package app.campaign.ui

import android.view.KeyEvent
import android.view.View
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.BottomSheetItemDestinationResolver
import com.zenvitec.booster.internal.feature.component.BottomSheetItemTargetResolver
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerDestinationResolver
import com.zenvitec.booster.internal.feature.component.ImageBannerTargetResolver
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

class ComponentClickListener(
    private val host: KeyEvent.Callback,
    private val payload: Any,
    private val item: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Action button: disable it, run the action and track the click.
            0 -> {
                val actionView = this.host as CampaignActionView
                @Suppress("UNCHECKED_CAST")
                val action = this.payload as () -> Unit
                val clickUserEventType = this.item as UserEventType
                // Clickability is switched off before the action runs, so later taps on the button
                // no longer reach this listener; this method never switches it back on.
                actionView.binding.actionButton.isClickable = false
                action.invoke()
                UserEventTracker.track(clickUserEventType)
            }

            // Bottom sheet item: navigate to the item and track index and target.
            1 -> {
                val dialog = this.host as BottomSheetDialog
                val bottomSheetComponent = this.payload as BottomSheetComponent
                val item = this.item as BottomSheetComponent.Item
                dialog.activityNavigator.navigate(
                    dialog.hostContext,
                    BottomSheetItemDestinationResolver(item)
                )
                // The index comes from indexOf on the component's items, so the third item is
                // tracked as 2. An item missing from the list is tracked as -1, and for duplicates
                // the first match's position is used.
                UserEventTracker.track(
                    UserEventType.BOTTOM_SHEET_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to bottomSheetComponent.items.indexOf(item),
                        UserEventValueKey.TARGET to dialog.activityNavigator
                            .getTarget(BottomSheetItemTargetResolver(item))
                    )
                )
            }

            // Image banner: navigate to the banner and track index and target.
            else -> {
                val banners = this.host as ImageBanners
                val component = this.payload as CampaignComponent
                val item = this.item as ImageBannerComponent.ImageBanner
                banners.activityNavigator.navigate(
                    banners.context,
                    ImageBannerDestinationResolver(item)
                )
                // This tracking matches the bottom sheet case, but the payload must also be an
                // ImageBannerComponent for the indexOf lookup. Otherwise this cast throws after
                // navigation has already happened.
                UserEventTracker.track(
                    UserEventType.BANNER_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to (component as ImageBannerComponent).items.indexOf(item),
                        UserEventValueKey.TARGET to banners.activityNavigator
                            .getTarget(ImageBannerTargetResolver(item))
                    )
                )
            }
        }
    }
}
