/*
 * Reports a reward status check to the listener. A SUCCESS status calls onSuccess; any other
 * status reports a failure that the dispatcher's error factory builds from a plain
 * RuntimeException.
 */
package app.ads

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse

class RewardStatusHandler(
    private val listener: EventRequestListener,
    private val dispatcher: CampaignEventDispatcher
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = p1.let {
        val result = (it as RewardStatusCheckResponse).result
        if (result == RewardStatusCheckResponse.RewardStatus.SUCCESS)
            listener.onSuccess()
        else listener.onFailure(dispatcher.rewardErrorFactory.createWithThrowable(RuntimeException()))
    }
}
