/*
 * Builds the list view model from the fetch use case and user id this factory was given, so each
 * view model it creates is tied to that user.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class ListEntryPointViewModelFactory(
    private val fetchListEntryPoints: FetchListEntryPoints,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(ListEntryPointViewModel::class.java)) {
            ListEntryPointViewModel(
                fetchListEntryPoints,
                userId
            )
        } else {
            // Any class that ListEntryPointViewModel cannot be assigned to is rejected with an
            // exception that carries no message.
            throw IllegalArgumentException()
        } as T
}
