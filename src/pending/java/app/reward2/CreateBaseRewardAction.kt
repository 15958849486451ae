/*
 * Creates a base reward for an ad on the server and reports the outcome through a RewardCallback.
 * execute needs the reward's transaction id; without one it fails at once and sends no request.
 * Otherwise it builds a CreateBaseRewardRequest from the use case's app id and the constructor
 * values, then subscribes to the repository call.
 */
package app.reward2

import app.rx.RewardAction
import app.rx.RewardCallback
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest

class CreateBaseRewardAction(
    private val baseReward: BaseReward,
    private val useCase: BaseRewardUseCase,
    private val publisherUserId: String,
    private val adId: String,
    private val rewardAmount: Long,
    private val unitId: String
) : RewardAction {
    override fun execute(callback: RewardCallback) {
        baseReward.transactionId?.let { transactionId ->
            val request = CreateBaseRewardRequest(
                useCase.appId,
                publisherUserId,
                adId,
                rewardAmount,
                unitId,
                transactionId
            )
            useCase.repository.createBaseReward(request).subscribe(
                {
                    callback.onComplete()
                },
                {
                    // Any server or network error is reported as a new RewardError that carries no
                    // detail from the original failure.
                    callback.onError(RewardError())
                }
            )
        } ?: run {
            callback.onError(RewardError())
        }
    }
}
