/*
 * Shows an ImageComponent in an image view and chooses how to load it from the size style.
 * renderView applies the given layout params and injects the image loader. It then loads the URL
 * either fitted to the view or into an image of undetermined size.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyleAttr), ComponentView {

    @Inject lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Rendering any other component type throws, so callers must pair this view with
        // ImageComponent.
        if (component !is ImageComponent) {
            throw Exception("ImageComponentView needs ImageComponent")
        }
        this.setLayoutParams(layoutParams)
        // Injection must happen before imageLoader is touched, because reading an unset lateinit
        // field throws.
        BuzzBooster.buzzBoosterComponent.inject(this)
        // The two branches cover both SizeStyle values, so every style leads to exactly one load.
        if (component.style == ImageComponent.SizeStyle.Fit) {
            imageLoader.loadImageToFit(this, component.url)
        } else if (component.style == ImageComponent.SizeStyle.None) {
            imageLoader.loadImageIntoAmbiguousSizeImage(this, component.url)
        }
    }
}
