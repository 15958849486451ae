/*
 * A subcomponent built from BoosterBIModule with BoosterBIScope lifetimes; all it exposes is field
 * injection into a UserEventTracker.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import dagger.Subcomponent

@BoosterBIScope
@Subcomponent(modules = [BoosterBIModule::class])
internal interface BoosterBIComponent {
    fun inject(userEventTracker: UserEventTracker)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BoosterBIComponent
    }
}
