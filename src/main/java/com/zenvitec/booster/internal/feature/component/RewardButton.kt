/*
 * Builds a rounded tile with an icon above a label and an optional amount badge on the icon's
 * top-right corner. The views and constraints are built once in init. renderView checks that the
 * component is a RewardButtonComponent, then binds its icon, text and amount, colors the badge
 * with the brand's primary color, and sends taps to the action listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    /**
     * Caption under the icon. It forms a vertical chain with iconView.
     */
    private val label: TextView
    private val iconView: ImageView
    /**
     * Badge laid over the icon's corner, shown only when the amount is not empty.
     */
    private val amountView: TextView

    init {
        label = TextView(context)
        iconView = ImageView(context).apply {
            adjustViewBounds = true
        }
        amountView = TextView(context)

        val iconId = View.generateViewId()
        val labelId = View.generateViewId()

        iconView.id = iconId
        label.id = labelId

        // The icon's top-to-parent and bottom-to-label links start a vertical chain. CHAIN_PACKED
        // on this head view keeps the icon and label together, centered vertically, with 12 of
        // space above and below.
        val iconLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            32.toPxInt(context)
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToTop = labelId
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            verticalChainStyle = LayoutParams.CHAIN_PACKED
            topMargin = 12.toPxInt(context)
        }
        addView(iconView, iconLayoutParams)

        val labelLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Linking the label's top to the icon's bottom closes the chain. Without it, the
            // packed style would have no effect.
            topToBottom = iconId
            bottomToBottom = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            bottomMargin = 12.toPxInt(context)
        }
        addView(label, labelLayoutParams)
        label.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
        label.textSize = 14f

        // Pinning the top and right edges to the icon's top and right puts the badge over the
        // icon's top-right corner.
        val amountLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = iconId
            rightToRight = iconId
        }
        addView(amountView, amountLayoutParams)
        amountView.setTextColor(Color.WHITE)
        amountView.textSize = 12f
        amountView.setTypeface(Typeface.DEFAULT_BOLD)
        amountView.gravity = Gravity.CENTER
        // A fixed height of 16 and a minimum width of 16 keep a one-character badge round under
        // its large corner radius. Longer amounts grow sideways with 4 of padding on each side.
        amountView.height = 16.toPxInt(context)
        amountView.minimumWidth = 16.toPxInt(context)
        amountView.setPadding(4.toPxInt(context), 0, 4.toPxInt(context), 0)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other CampaignComponent type throws, so callers must pair this view with
        // RewardButtonComponent only.
        if (component !is RewardButtonComponent) throw Exception("RewardButton needs RewardButtonComponent")
        setLayoutParams(layoutParams)
        iconView.setImageResource(component.imageId)
        label.text = component.text
        // An empty amount hides the badge with INVISIBLE rather than GONE. The non-empty branch
        // does not reset visibility, so a badge hidden by an earlier call stays hidden.
        if (component.amount.isNotEmpty()) {
            amountView.background = GradientDrawable().apply {
                setColor(brandColorTheme.getPrimaryColor(context))
                cornerRadius = 99.toPxFloat(context)
            }
            amountView.text = component.amount
        } else {
            amountView.visibility = INVISIBLE
        }
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = 8.toPxFloat(context)
        }
        // A tap always sends Action.Empty. With a null listener, the tap does nothing.
        setOnClickListener { actionListener?.onAction(ComponentView.Action.Empty) }
    }
}
