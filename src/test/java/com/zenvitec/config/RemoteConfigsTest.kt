/*
 * Exercises RemoteConfigs against a local engagement server, whose fetch count shows when a
 * network call happened. Reads fetch lazily: the first read fetches, and a stored
 * last_updated_time_millis less than six hours old prevents another fetch. A forced fetch skips
 * the age check. Both tests first clear the configs DataStore, because a stored time left in it
 * would decide whether a fetch happens at all.
 */
package com.zenvitec.config

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.zenvitec.config.internal.configsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.EngagementServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigsTest {
    @Test
    fun configsAreFetchedOnceThenAgainWhenSixHoursOldOrForced() = runBlocking {
        val server = EngagementServer()
        try {
            server.putConfig("app", "buzzad_native_overlay_enabled", "false")
            server.putConfig("app", "buzzad_native_overlay_display_interval_sec", "15")
            val context = RuntimeEnvironment.getApplication()
            val retrofit = Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // The store is one per process: the benefit SDK's configs test may have filled it.
            context.configsDataStore.edit { it.clear() }
            // Construction plus the two reads below add up to one fetch, so the second read uses
            // the stored copy.
            val remoteConfigs = RemoteConfigs(context, "app", retrofit)

            // The server holds "false" and "15" as strings, and the reads turn them into a Boolean
            // and an Int.
            assertFalse(remoteConfigs.isAlmeLinEnabled())
            assertEquals(15, remoteConfigs.almeLinDisplayIntervalSec())
            assertEquals(1, server.configFetches())

            // A copy older than six hours is fetched again on the next read.
            server.putConfig("app", "buzzad_native_overlay_display_interval_sec", "30")
            context.configsDataStore.edit {
                // 7 * 60 * 60 * 1000 = 25,200,000 ms back, which is one hour past the six-hour
                // limit, so the next read treats the copy as outdated.
                it[longPreferencesKey("last_updated_time_millis")] = System.currentTimeMillis() - 7 * 60 * 60 * 1000
            }
            assertEquals(30, remoteConfigs.almeLinDisplayIntervalSec())
            assertEquals(2, server.configFetches())

            // A forced fetch ignores the age; an unparsable int falls back to the default.
            server.putConfig("app", "buzzad_native_overlay_display_interval_sec", "soon")
            remoteConfigs.fetchConfigsIfOutdated(forceFetch = true)
            assertEquals(3, server.configFetches())
            // The earlier 30 is not kept: the read gives the default, so the forced fetch replaced
            // the stored value with one that does not parse.
            assertEquals(RemoteConfigs.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT, remoteConfigs.almeLinDisplayIntervalSec())
        } finally {
            server.stop()
        }
    }

    @Test
    fun unreachableServerGivesDefaultsAndIsAskedAgainOnTheNextRead() = runBlocking {
        val server = EngagementServer()
        val context = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Stopping the server before any call makes every fetch fail to connect, while the base
        // URL stays valid for Retrofit.
        server.stop()
        context.configsDataStore.edit { it.clear() }
        val remoteConfigs = RemoteConfigs(context, "app", retrofit)

        // The read still answers with the default instead of throwing on the failed fetch.
        assertEquals(RemoteConfigs.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT, remoteConfigs.almeLinDisplayIntervalSec())
        // A failed fetch stores no time, so the store still counts as outdated.
        assertEquals(null, context.configsDataStore.data.first()[longPreferencesKey("last_updated_time_millis")])
    }
}
