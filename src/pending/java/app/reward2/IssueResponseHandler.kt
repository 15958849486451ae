/*
 * Turns an issue-reward response into a single callback. It calls onSuccess with the first reward
 * that has a non-empty transaction id, a FEED resource and an OPENED event, mapped by
 * BaseRewardMapper. It calls onError when no reward matches or the list is empty. Nothing is
 * called once the callback is disposed.
 */
package app.reward2

import app.rx.IssueCallback
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.models.Event
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardMapper
import com.zenvitec.buzzad.benefit.core.reward.domain.model.BaseRewardData
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse

class IssueResponseHandler(
    private val callback: IssueCallback
): Function1<IssueBaseRewardResponse, Unit> {
    override fun invoke(response: IssueBaseRewardResponse) {
        if (!callback.isDisposed) {
            var will_invoke_onError = true
            if (response.rewards.size != 0) {
                val iterator = response.rewards.iterator()
                while (iterator.hasNext()) {
                    val data = iterator.next()
                    val transactionId = data.transactionId
                    var condensed = false
                    // A null or empty transaction id skips the entry. For example, with rewards
                    // [FEED with id "a" and a non-OPENED event, FEED with id "b" and OPENED],
                    // onSuccess gets the second.
                    if (if (transactionId != null) transactionId.length > 0 else false) {
                        val messageId = data.resource.type
                        if (messageId == BaseRewardData.Resource.Type.FEED) {
                            condensed = true
                        }
                        if (condensed)  {
                            val eventType = data.eventType
                            if (eventType == Event.Type.OPENED) {
                                callback.onSuccess(BaseRewardMapper.mapBaseRewardDataToBaseReward(data))
                                will_invoke_onError = false
                                // Stopping at the first match means later matching rewards are
                                // never reported.
                                break
                            }
                        }
                    }
                }
            }
            if (will_invoke_onError) {
                callback.onError(RewardError())
            }
        }
    }
}
