/*
 * Creates PointViewModel for ViewModelProvider from the fetch use case and user id given to the
 * factory. Any class that PointViewModel cannot be assigned to makes create throw
 * IllegalArgumentException.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointViewModelFactory(
    private val fetchPoint: FetchPoint,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PointViewModel or any of its supertypes, which keeps the unchecked cast
        // valid.
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            return PointViewModel(
                fetchPoint = fetchPoint,
                userId = userId,
            ) as T
        }
        throw IllegalArgumentException()
    }
}
