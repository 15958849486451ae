/*
 * Builds PointRedemptionHistoryViewModel for ViewModelProvider, passing in the three use cases and
 * the user id that the factory was constructed with. Any other requested class is rejected with an
 * exception.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointRedemptionHistoryViewModelFactory(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model class itself or a supertype such as ViewModel,
        // so the cast to T below holds.
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            return PointRedemptionHistoryViewModel(
                fetchPointRedemptionHistories = fetchPointRedemptionHistories,
                fetchPointUnit = fetchPointUnit,
                fetchBrandColorTheme = fetchBrandColorTheme,
                userId = userId,
            ) as T
        }
        // Reached for any unrelated class, and the exception carries no message.
        throw IllegalArgumentException()
    }
}
