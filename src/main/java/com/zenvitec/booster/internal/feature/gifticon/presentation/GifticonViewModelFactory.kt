/*
 * Builds GifticonViewModel instances for a ViewModelProvider, handing each one the gifticon fetch
 * and publish use cases, the brand color theme use case and the user id this factory was
 * constructed with.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class GifticonViewModelFactory(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts a request for a supertype of GifticonViewModel,
            // because the instance built here satisfies it.
            modelClass.isAssignableFrom(GifticonViewModel::class.java) -> {
                GifticonViewModel(
                    fetchGifticons,
                    publishGifticon,
                    fetchBrandColorTheme,
                    userId,
                ) as T
            }
            else -> {
                // Any other requested class fails here, with no message.
                throw IllegalArgumentException()
            }
        }
    }
}
