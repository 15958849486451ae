/*
 * The contract for views that draw a CampaignComponent with given layout params and a brand theme.
 * They can optionally report user actions, either Empty or a FetchUrl that carries a url.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal interface ComponentView {
    fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ActionListener? = null,
    )

    fun interface ActionListener {
        fun onAction(action: Action)
    }

    sealed class Action {
        object Empty : Action()

        data class FetchUrl(
            val url: String,
        ) : Action()
    }
}
