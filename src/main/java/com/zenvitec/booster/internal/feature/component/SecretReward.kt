/*
 * Lays out a SecretRewardComponent as two SecretRewardItem cards from the inflated binding, one
 * for its left fields and one for its right. renderView forwards each side's fields to its card,
 * along with the theme's primary color, so both cards share one accent. The cards are tagged index
 * 0 and 1, which each card passes on to its click listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

// QUESTION: SecretReward? SecretRewardComponentView?
/**
 * SecretReward is in charge of displaying a secret-reward component.
 */
internal class SecretReward @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    /**
     * Inflating with attachToParent true adds the layout's views to this view, so binding.left and
     * binding.right are children from construction on.
     */
    private val binding: BstSecretRewardBinding =
        BstSecretRewardBinding.inflate(LayoutInflater.from(context), this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other CampaignComponent type is rejected with a plain Exception before either card
        // is touched.
        if (component !is SecretRewardComponent) {
            throw Exception("SecretReward needs SecretRewardComponent")
        }
        // Background colors arrive as strings and are parsed here with Color.parseColor, which
        // throws IllegalArgumentException for a string it cannot parse.
        binding.left.renderView(
            defaultImageResId = R.drawable.bst_ic_coins,
            imageUrl = component.leftImageUrl,
            title = component.leftText,
            state = component.leftState,
            buttonText = component.leftButtonText,
            primaryColor = brandColorTheme.getPrimaryColor(context),
            backgroundColor = Color.parseColor(component.leftBackgroundColor),
            actionListener = actionListener,
            actionUrl = component.leftActionUrl,
            index = 0,
        )
        binding.right.renderView(
            defaultImageResId = R.drawable.bst_ic_money_bag,
            imageUrl = component.rightImageUrl,
            title = component.rightText,
            state = component.rightState,
            buttonText = component.rightButtonText,
            primaryColor = brandColorTheme.getPrimaryColor(context),
            backgroundColor = Color.parseColor(component.rightBackgroundColor),
            actionListener = actionListener,
            actionUrl = component.rightActionUrl,
            index = 1,
        )
    }
}
