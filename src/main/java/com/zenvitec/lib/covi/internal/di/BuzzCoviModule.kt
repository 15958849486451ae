/*
 * Provides the two in-memory repositories, both Kotlin objects, so every injection receives the
 * same instances.
 */
package com.zenvitec.lib.covi.internal.di

import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import dagger.Module
import dagger.Provides

@Module
internal abstract class BuzzCoviModule {
    companion object {
        @Provides
        fun providesVastAdInMemoryRepository(): VastAdInMemoryRepository = VastAdInMemoryRepository

        @Provides
        fun providesVideoStatusInMemoryRepository(): PersistentVideoStatusInMemoryRepository = PersistentVideoStatusInMemoryRepository
    }
}
