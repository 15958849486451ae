/*
 * Renders a PageEntryViewComponent as a clickable entry with an icon, an optional label and a
 * title, and clicking it opens the component's page through the navigator. The layout is inflated
 * and attached once at construction, so renderView only fills the existing child views. It sets
 * the layout params, injects dependencies, binds the texts and icon, and installs a click
 * listener, which replaces any listener from an earlier render.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PageEntryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    @Inject lateinit var activityNavigator: ActivityNavigator
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Attaching to this view at construction means the child views exist before any render and are
     * reused by every render.
     */
    private val binding = BstPageEntryViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type fails the render with an exception.
        if (component !is PageEntryViewComponent) {
            throw Exception("PageEntryView needs PageEntryViewComponent")
        }
        this.setLayoutParams(layoutParams)
        BuzzBooster.buzzBoosterComponent.inject(this)
        binding.campaignLabelTextView.text = component.label
        // An empty label is collapsed rather than left as a blank gap.
        if (component.label.isEmpty()) {
            binding.campaignLabelTextView.visibility = View.GONE
        }
        binding.campaignNameTextView.text = component.title
        imageLoader.loadImage(binding.iconImageView, component.iconUrl)
        // Clicking anywhere on the entry hands the whole component to the navigator.
        binding.root.setOnClickListener {
            activityNavigator.navigate(component)
        }
    }
}
