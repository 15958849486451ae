/*
 * No-argument callback that sends a FetchUrl action for the component's URL to the listener. With
 * a null listener nothing runs, not even the cast to CampaignAction.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView

class ComponentActionLambda(
    private val component: CampaignComponent,
    private val listener: ComponentView.ActionListener?,
) : () -> Unit {
    override fun invoke() {
        listener?.onAction(ComponentView.Action.FetchUrl((component as CampaignAction).actionUrl))
    }
}
