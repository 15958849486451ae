/*
 * Builds MyRewardsViewModel with the injected use cases and user id, for a ViewModelProvider to
 * call. create builds only that type and throws IllegalArgumentException for any class it cannot
 * satisfy.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class MyRewardsViewModelFactory(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    @UserId val userId: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of MyRewardsViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(MyRewardsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MyRewardsViewModel(fetchBuzzBoosterConfig, fetchMyRewards, userId) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
