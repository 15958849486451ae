/*
 * No-argument callback that wraps a campaign action's URL in a FetchUrl action and hands it to the
 * given component action listener.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.component.ComponentView

class CampaignActionLambda(
    private val listener: ComponentView.ActionListener,
    private val action: CampaignAction,
) : () -> Unit {
    override fun invoke() {
        listener.onAction(ComponentView.Action.FetchUrl(action.actionUrl))
    }
}
