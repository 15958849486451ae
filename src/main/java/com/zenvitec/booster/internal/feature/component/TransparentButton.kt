/*
 * Renders a TransparentButtonComponent as an outlined button: the text and a one-unit border take
 * the brand primary colour over a transparent, rounded fill, and a click asks the action listener
 * to fetch the component's action URL. renderView applies all of this styling each time it runs.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class TransparentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatButton(context, attrs, defStyleAttr),
    ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type stops rendering with an exception before the view is changed.
        if (component !is TransparentButtonComponent) {
            throw Exception("TransparentButton needs TransparentButtonComponent")
        }

        this.layoutParams = layoutParams

        val paddingHorizontal = 8.toPxInt(context)
        val paddingVertical = 10.toPxInt(context)
        setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        // Both the TextView and the View minimums are zeroed, so the height follows only the
        // padding and the text.
        minHeight = DEFAULT_VALUE
        minimumHeight = DEFAULT_VALUE

        typeface = Typeface.DEFAULT_BOLD

        val buttonColor = brandColorTheme.getPrimaryColor(context)
        this.text = component.text
        this.setTextColor(buttonColor)

        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        // The border is 1 unit wide through toPxInt and uses the same colour as the text.
        drawable.setStroke(1.toPxInt(context), buttonColor)
        drawable.cornerRadius = 8.toPxFloat(context)

        background = drawable
        // The component is captured here, so with a null listener clicks do nothing.
        setOnClickListener {
            actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
