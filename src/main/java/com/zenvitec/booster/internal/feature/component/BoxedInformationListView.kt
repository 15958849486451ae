/*
 * Renders a BoxedInformationListComponent as a title above a vertical stack of boxed rows, with
 * one BoxedInformationView per item. The title and the container are built in code and added once
 * at construction. Constraints place the container below the title across the full width. Each
 * renderView call replaces the stack's contents, so rendering the same view again does not add
 * duplicate rows.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal class BoxedInformationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {
    /**
     * It uses the shared 14 regular text style. The generated id lets the item container constrain
     * itself beneath the title.
     */
    private val titleView = TextView(context, attrs, com.zenvitec.buzzresource.R.style.zenvitec_text_size_14_regular).apply {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ).apply { topToTop = this@BoxedInformationListView.id }
    }

    private val itemContainer = LinearLayout(context).apply {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            startToStart = this@BoxedInformationListView.id
            endToEnd = this@BoxedInformationListView.id
            topToBottom = titleView.id
        }
        orientation = LinearLayout.VERTICAL
    }

    init {
        addView(titleView)
        addView(itemContainer)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type is rejected with an exception, so callers must pair this view
        // with the matching component.
        if (component !is BoxedInformationListComponent) {
            throw Exception("BoxedInformationListView needs BoxedInformationListComponent")
        }
        this.layoutParams = layoutParams
        titleView.apply {
            text = component.title
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
        }

        // One params object, with full width and wrap-content height, is passed to every row.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

        // Clearing first means only the rows of the latest component remain.
        itemContainer.removeAllViews()
        component.items.forEach { item ->
            BoxedInformationView(context).apply {
                // Every row gets the same brand theme, so each highlighted value uses the one
                // primary colour.
                renderView(item, params, brandColorTheme)
            }.also {
                itemContainer.addView(it)
            }
        }
    }
}
