/*
 * Wires the event-tracking stack by hand. The constructor creates one event filter and one
 * database keyed by the instance name. buildEventTracker then assembles local and remote data
 * sources, a repository and a save use case, and wraps them in an EventTracker. The remote data
 * source and the repository take their params builder, Retrofit instance, app ID and network
 * blocker from the BIConfig passed in.
 */
package com.zenvitec.bi.internal.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.bi.BIConfig
import com.zenvitec.bi.internal.data.EventsRepositoryImpl
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.bi.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.bi.internal.data.source.event.remote.EventsRemoteDataSourceImpl
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase
import com.zenvitec.bi.presentation.EventTracker

internal class Injection(context: Context, instanceName: String, biConfig: BIConfig) {

    private val eventFilter = EventFilter()
    /**
     * Created once per Injection and opened through createInstance with instanceName, so every
     * tracker built by this instance reads the same database.
     */
    private val database = BIDatabase.createInstance(context, instanceName)

    init {
        val sharedPreference: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    private val biConfig = biConfig


    /**
     * Each call builds a new chain of data sources, repository and use case. Every chain shares
     * this instance's database and event filter, and both data sources get the same filter.
     */
    fun buildEventTracker(): EventTracker {
        val localDataSource = EventsLocalDataSourceImpl(
            database.eventDao(),
            eventFilter,
        )
        val remoteDataSource = EventsRemoteDataSourceImpl(
            biConfig.paramsBuilder,
            eventFilter,
            biConfig.retrofit,
        )
        val repository = EventsRepositoryImpl(
            biConfig.appId,
            localDataSource,
            remoteDataSource,
            EventEntityMapper(),
            EventDtoMapper(),
            biConfig.networkBlocker
        )
        val saveEventUseCase = SaveEventUseCase(repository)
        return EventTracker(saveEventUseCase)
    }

    companion object {
        private const val PREF_NAME = "com.zenvitec.bi.SharedPreference"
    }
}
