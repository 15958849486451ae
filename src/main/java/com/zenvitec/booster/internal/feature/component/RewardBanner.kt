/*
 * Draws a pill-shaped, single-line banner row. A leading slot shows either an icon or a text chip,
 * a description fills the middle and a chevron sits at the end. The init block builds every view
 * in code and wires the constraints. renderView later fills in text and makes one leading view
 * visible.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Chip-style label that shares the leading container with iconView. It stays GONE until
     * renderView gives it text.
     */
    private val typeLabel: TextView
    private val descriptionView: TextView
    /**
     * Leading icon that is GONE until renderView receives an imageId.
     */
    private val iconView: ImageView

    init {
        // A FrameLayout lets typeLabel and iconView take the same centered slot, so the
        // description's left constraint needs only this one id.
        val container = FrameLayout(context)
        typeLabel = TextView(context).apply {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.bst_background_chip))
                // A radius far larger than half the chip's height rounds both ends fully, which
                // gives the pill shape.
                cornerRadius = 99.toPxFloat(context)
            }
            setPadding(
                12.toPxFloat(context).toInt(),
                4.toPxFloat(context).toInt(),
                12.toPxFloat(context).toInt(),
                4.toPxFloat(context).toInt()
            )
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            maxLines = 1
            textSize = 14f
            visibility = GONE
        }

        descriptionView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_title))
            maxLines = 1
            textSize = 14f
            ellipsize = TextUtils.TruncateAt.END
        }

        iconView = ImageView(context).apply {
            visibility = GONE
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        val chevron = ImageView(context).apply {
            setImageResource(R.drawable.bst_ic_chevron_right)
            setColorFilter(ContextCompat.getColor(context, R.color.bst_text_supportive))
        }

        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = 99.toPxFloat(context)
        }

        // Generated ids are needed because the description's constraints refer to the container
        // and the chevron by id.
        val chevronId = View.generateViewId()
        val containerId = View.generateViewId()
        chevron.id = chevronId
        container.id = containerId

        container.addView(
            typeLabel,
            FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )

        container.addView(
            iconView,
            FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                24.toPxInt(context)
            ).apply {
                gravity = Gravity.CENTER
            }
        )

        addView(
            container,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                leftMargin = 20.toPxInt(context)
            }
        )

        addView(
            chevron,
            LayoutParams(
                16.toPxInt(context),
                16.toPxInt(context)
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                rightMargin = 20.toPxInt(context)
            }
        )

        // A width of 0 means match-constraints. The description stretches between the container
        // and the chevron, sits left because horizontalBias is 0, and ends in an ellipsis when too
        // long.
        addView(
            descriptionView,
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                leftToRight = container.id
                rightToLeft = chevron.id
                horizontalBias = 0f
                leftMargin = 8.toPxInt(context)
            }
        )
    }

    /**
     * imageId wins over type. When both are given, only the icon is shown. When neither is given,
     * the container stays empty but keeps its 20 margin. Visibility is only ever set to VISIBLE
     * here, so a view shown by an earlier call stays shown.
     */
    fun renderView(component: RewardBannerComponent) {
        if (component.imageId != null) {
            iconView.visibility = VISIBLE
            iconView.setImageResource(component.imageId)
        } else if (component.type != null) {
            typeLabel.visibility = VISIBLE
            typeLabel.text = component.type
        }

        descriptionView.text = component.description
    }
}
