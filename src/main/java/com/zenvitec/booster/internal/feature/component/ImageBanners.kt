/*
 * Renders an ImageBannerComponent as a vertical stack of banner images with rounded corners, and
 * each banner opens its destination when clicked. renderView injects the navigator and image
 * loader, then rebuilds all children from scratch. Before rebuilding, it detaches the scroll
 * listeners kept from the previous render so repeated renders do not pile them up. Each banner
 * gets a one-shot scroll listener that records a show event, with the banner's index and target,
 * the first time the banner is fully visible.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.isViewFullyVisible
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class ImageBanners @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentView {

    @Inject lateinit var activityNavigator: ActivityNavigator
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Listeners registered by the latest render, kept so the next render can detach them before
     * building new ones.
     */
    private val scrollListeners = ArrayList<ViewTreeObserver.OnScrollChangedListener>()

    init {
        // Leaves 16dp of space below the whole stack, converted to pixels for this device.
        setPadding(0, 0, 0, 16.toPxInt(context))
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type fails the render with an exception.
        if (component !is ImageBannerComponent) {
            throw Exception("ImageBanners needs ImageBannerComponent")
        }
        BuzzBooster.buzzBoosterComponent.inject(this)
        // Children and stale listeners are cleared first, so rendering the same view twice does
        // not duplicate banners or show events.
        this.removeAllViews()
        scrollListeners.forEach { viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListeners.clear()
        orientation = VERTICAL

        // An empty banner list collapses the whole view, which is left with no children.
        if (component.items.isEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            component.items.forEach { banner ->
                val binding = BstImageBannerItemBinding.inflate(LayoutInflater.from(context), this, false)
                // Inflating with this view as parent but not attaching gives the root
                // LinearLayout.LayoutParams, which the bottom-margin cast below relies on; images
                // are clipped to 12dp corners.
                imageLoader.loadImageWithRoundCorner(
                    binding.rootView,
                    banner.imageUrl,
                    12.toPxInt(context),
                )
                (binding.root.layoutParams as LinearLayout.LayoutParams).bottomMargin = 8.toPxInt(context)

                binding.root.setOnClickListener {
                    // The destination is resolved from the banner's destination map only when the
                    // click happens.
                    activityNavigator.navigate(ImageBannerDestinationResolver(banner))
                }
                // Reports the banner once it has been scrolled fully into view
                val listener = object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        if (binding.root.isViewFullyVisible()) {
                            // The index comes from indexOf on data-class equality, so identical
                            // banners all report the first match: for items [A, B, A] the third
                            // banner reports 0.
                            UserEventTracker.track(
                                UserEventType.BANNER_ITEM_SHOW,
                                mapOf(
                                    UserEventValueKey.INDEX to component.items.indexOf(banner),
                                    UserEventValueKey.TARGET to activityNavigator.getTarget(ImageBannerDestinationResolver(banner)),
                                ),
                            )
                            // Removing itself means each banner reports at most once per render.
                            binding.root.viewTreeObserver.removeOnScrollChangedListener(this)
                        }
                    }
                }
                scrollListeners.add(listener)
                binding.root.viewTreeObserver.addOnScrollChangedListener(listener)
                // Banners are added in list order, so the vertical position matches the reported
                // index.
                addView(binding.root)
            }
        }
    }
}
