/*
 * Renders a notice as a vertical list of small text rows, one per item. Each call clears the list
 * first. Each row is 12sp supportive-colored text with a 3 dp bottom margin, and non-empty items
 * are prefixed with a bullet character. The ComponentView entry checks the component type, applies
 * the layout params and then renders the notice.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignNoticeBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class CampaignNoticeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val binding: BstCampaignNoticeBinding = BstCampaignNoticeBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )

    fun renderView(notice: Notice) {
        // Clearing first keeps a re-render from stacking rows from the previous notice.
        binding.noticeBodyLayout.removeAllViews()
        val textColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
        notice.item.forEach { body ->
            val noticeBodyTextView = TextView(context).apply {
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // An empty item still adds a TextView with no text and its bottom margin, leaving
                // a small blank gap.
                if (body != "") {
                    val spannableString = SpannableString(body)
                    val bulletSpan = BulletSpan()
                    spannableString.setSpan(bulletSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = "• $body"
                }
            }
            binding.noticeBodyLayout.addView(
                noticeBodyTextView,
                LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).also {
                    // 3 dp is converted to pixels for the current density, so the gap scales with
                    // the screen.
                    it.bottomMargin = 3.toPxInt(context)
                },
            )
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Only a Notice is accepted; any other component makes this throw.
        if (component !is Notice) {
            throw Exception("CampaignNoticeView needs Notice")
        }
        this.layoutParams = layoutParams
        renderView(component)
    }
}
