/*
 * Converts a list of redemption history DTOs into a Single of domain models, passing each item
 * through a dispatcher of kind 1, which calls back into mapItem.
 */
package app.rewards2

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object RedemptionHistoryListMapper : (List<PointRedemptionHistoryResponseDto>) -> Single<List<Any?>> {
    @JvmStatic
    fun mapItem(item: Any?): PointRedemptionHistory {
        return RedemptionHistoryMapper.invoke(item as PointRedemptionHistoryResponseDto)
    }

    override fun invoke(
        reward: List<PointRedemptionHistoryResponseDto>,
    ): Single<List<Any?>> {
        // toList keeps source order and emits one list; an empty input gives an empty list, and a
        // failed cast errors the Single.
        return Observable.fromIterable(reward)
            .map(RewardCallbackDispatcher(1))
            .toList()
    }
}
