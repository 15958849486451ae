/*
 * Wires the BI event feature into Dagger: one Room database per BoosterBIScope backs a local event
 * source. That local source and the remote source build the repository handed out under the
 * BIEvent qualifier. The qualifier keeps this local source apart from other LocalEventDataSource
 * bindings.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import android.content.Context
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
internal abstract class BoosterBIModule {

    companion object {
        @BoosterBIScope
        @Provides
        fun providesBIEventDatabase(context: Context): BIEventDatabase {
            // getDatabase returns a nullable type, and the assertion turns it into the non-null
            // value this binding must provide.
            return BIEventDatabase.getDatabase(context)!!
        }

        @BIEvent
        @BoosterBIScope
        @Provides
        fun providesBIEventRepositoryImpl(
            remoteEventDataSource: RemoteEventDataSource,
            @BIEvent localEventDataSource: LocalEventDataSource,
        ): EventRepository {
            return BIEventRepositoryImpl(remoteEventDataSource, localEventDataSource)
        }

        @BIEvent
        @BoosterBIScope
        @Provides
        fun providesLocalBIEventDataSource(bIEventDatabase: BIEventDatabase): LocalEventDataSource {
            return LocalEventDataSource(bIEventDatabase)
        }
    }
}
