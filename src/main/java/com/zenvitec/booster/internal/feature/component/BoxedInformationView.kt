/*
 * Shows one boxed row: guide text on the left, a value on the right in the brand primary colour,
 * an image, and an optional denominator. The layout is inflated and attached to this view during
 * construction. The image loader is injected only inside renderView, so renderView must run before
 * anything reads the loader.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstBoxedInformationViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class BoxedInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {
    private val binding = BstBoxedInformationViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true,
    )
    /**
     * This field stays unset until renderView runs the injection.
     */
    @Inject lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is BoxedInformationComponent) {
            throw Exception("BoxedInformation needs BoxedInformationComponent")
        }
        this.layoutParams = layoutParams
        // Injection happens after the type check and before the image load below, which is the
        // first use of the loader.
        BuzzBooster.buzzBoosterComponent.inject(this)

        binding.infoGuideTextView.text = component.leftText
        binding.infoTextView.text = component.rightText
        binding.infoTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
        imageLoader.loadImage(binding.infoImageView, component.imageUrl)

        // A non-null denominator is shown after a slash, so a value of 3 with a denominator of 10
        // reads as "3 / 10". A null denominator hides that view.
        component.rightDenominatorText?.let {
            binding.infoDenominatorTextView.visibility = View.VISIBLE
            binding.infoDenominatorTextView.text = " / ${component.rightDenominatorText}"
        } ?: run { binding.infoDenominatorTextView.visibility = View.GONE }
    }
}
