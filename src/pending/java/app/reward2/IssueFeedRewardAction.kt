/*
 * Asks the repository to issue a feed base reward and hands the response to IssueResponseHandler,
 * which chooses between success and error. Unlike CreateBaseRewardAction, this request carries no
 * transaction id.
 */
package app.reward2

import app.rx.IssueAction
import app.rx.IssueCallback
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest

class IssueFeedRewardAction(
    private val useCase: BaseRewardUseCase,
    private val publisherUserId: String,
    private val adId: String,
    private val rewardAmount: Long,
    private val unitId: String
) : IssueAction {
    override fun execute(callback: IssueCallback) {
        val request = IssueBaseRewardRequest(
            useCase.appId,
            publisherUserId,
            adId,
            rewardAmount,
            unitId
        )
        useCase.repository.issueFeedBaseReward(request).subscribe(
            IssueResponseHandler(callback),
            {
                // Errors are dropped once the callback is disposed, matching the check in
                // IssueResponseHandler.
                if (!callback.isDisposed) {
                    callback.onError(RewardError())
                }
            }
        ).also {
            // Keeping the subscription in the use case's disposables lets it be disposed together
            // with the use case's other work.
            useCase.disposables.add(it)
        }
    }
}
