/*
 * Wraps the response DTO's toModel conversion as a function object, so it can be passed wherever a
 * mapping lambda is expected.
 */
package app.rewards2

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto

internal object RedemptionHistoryMapper : (PointRedemptionHistoryResponseDto) -> PointRedemptionHistory {
    override fun invoke(response: PointRedemptionHistoryResponseDto): PointRedemptionHistory {
        return response.toModel()
    }
}
