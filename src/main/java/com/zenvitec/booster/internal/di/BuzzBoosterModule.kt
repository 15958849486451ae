/*
 * Provides the values that the whole SDK shares, all built from the host's Context: a private
 * SharedPreferences file, the device UUID, the event database, and an event repository that joins
 * a remote event source with a local one. Every binding is scoped to BuzzBoosterScope, so one
 * component creates each value once and hands the same instance to every consumer.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import com.zenvitec.lib.header.UuidUtil
import dagger.Module
import dagger.Provides

@Module
internal abstract class BuzzBoosterModule {
    companion object {
        @BuzzBoosterScope
        @Provides
        fun providesSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("com.zenvitec.booster.preferences", Context.MODE_PRIVATE)

        /**
         * The BuzzUUID qualifier keeps this String apart from any other String binding.
         */
        @BuzzUUID
        @BuzzBoosterScope
        @Provides
        fun providesBuzzUuid(context: Context): String = UuidUtil.getUuid(context)

        @BuzzBoosterScope
        @Provides
        fun providesEventDatabaseImpl(context: Context): EventDatabaseImpl = EventDatabaseImpl.create(context)

        @BuzzBoosterScope
        @Provides
        fun providesLocalEventDataSource(database: EventDatabaseImpl): LocalEventDataSource = LocalEventDataSource(database)

        /**
         * The local source passed in is the one from providesLocalEventDataSource, which wraps the
         * database from providesEventDatabaseImpl, so repository, source and database are shared
         * for the component's lifetime.
         */
        @BuzzBoosterScope
        @Provides
        fun bindsEventRepository(
            remoteDataSource: RemoteEventDataSource,
            localDataSource: LocalEventDataSource,
        ): EventRepository = EventRepositoryImpl(remoteDataSource, localDataSource)
    }
}
