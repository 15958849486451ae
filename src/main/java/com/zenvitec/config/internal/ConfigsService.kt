/*
 * Keeps a local DataStore copy of remote configuration and refreshes it from ConfigsApiClient when
 * the stored timestamp is over six hours old or a fetch is forced. fetchAndStoreConfigs writes
 * each remote entry under a typed key chosen by Config.map and stamps the update time in the same
 * edit. fetchConfigsIfOutdated runs the staleness check and fetch behind a mutex.
 * getDataStorePreference runs that check before reading, while getDataStorePreferenceFromLocal
 * reads only the cached values and blocks its caller. Failures are logged and reads fall back to
 * the given default.
 */
package com.zenvitec.config.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ConfigsService(
    val dataStore: DataStore<Preferences>,
    val configsApiClient: ConfigsApiClient)
{
    /**
     * Makes concurrent callers check and fetch one at a time, so a caller that waited sees the
     * timestamp just written and skips its own fetch.
     */
    private val mutex = Mutex()

    suspend fun fetchAndStoreConfigs() {
        try {
            val response = configsApiClient.fetchRemoteConfigs()
            // Entries and the timestamp go into one edit, so if Config.map or any write throws,
            // none of them are stored and the error is caught below.
            dataStore.edit { preferences ->
                response.forEach {
                    val key = Config.map(it.key)
                    when (val type = key.type) {
                        is Config.Type.BooleanConfig -> {
                            // toBoolean gives true only for "true" in any letter case, so any
                            // other text stores false rather than a default.
                            preferences[booleanPreferencesKey(key.key)] = it.value.toBoolean()
                        }
                        is Config.Type.IntConfig -> {
                            val prefKey = intPreferencesKey(key.key)
                            // Text that will not parse, such as "12a", stores type.defaultValue
                            // instead of failing the whole edit.
                            val value = try {
                                it.value.toInt()
                            } catch (parseException: Exception) {
                                BuzzLog.w("ConfigsService", "Failed to parse int value for key ${key.key}: ${it.value}", parseException)
                                type.defaultValue
                            }
                            preferences[prefKey] = value
                        }
                        is Config.Type.LongConfig -> {
                            val prefKey = longPreferencesKey(key.key)
                            val longValue = try {
                                it.value.toLong()
                            } catch (parseException: Exception) {
                                BuzzLog.w("ConfigsService", "Failed to parse long value for key ${key.key}: ${it.value}", parseException)
                                type.defaultValue
                            }
                            preferences[prefKey] = longValue
                        }
                        is Config.Type.StringConfig -> {
                            preferences[stringPreferencesKey(key.key)] = it.value
                        }
                    }
                }
                // The timestamp is written only in a successful edit, so after a failed fetch the
                // next read tries again.
                preferences[lastUpdatedTimeKey] = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            BuzzLog.e("ConfigsService", "Failed to fetch configs", e)
        }
    }

    internal suspend fun fetchConfigsIfOutdated(forceFetch: Boolean) {
        mutex.withLock {
            try {
                val time = dataStore.data.first()[lastUpdatedTimeKey]
                // Stored configs count as current for six hours
                val isUpToDate = (time ?: 0L) >= System.currentTimeMillis() - 6 * 60 * 60 * 1000
                if (!forceFetch && isUpToDate) {
                    return
                }
                fetchAndStoreConfigs()
            } catch (e: Exception) {
                BuzzLog.e("ConfigsService", "Failed to fetchConfigsIfOutdated", e)
            }
        }
    }

    internal suspend fun <T> getDataStorePreference(key: Preferences.Key<T>, defaultValue: T): T {
        // Each read may wait on the mutex and on a network fetch before it returns.
        fetchConfigsIfOutdated(false)
        return try {
            dataStore.data.first().let { preferences ->
                preferences[key] ?: defaultValue
            }
        } catch (e: Exception) {
            BuzzLog.e("ConfigsService", "Failed to get preference", e)
            defaultValue
        }
    }

    internal fun <T : Any> getDataStorePreferenceFromLocal(key: Preferences.Key<T>, defaultValue: T): T {
        return try {
            // Blocks the calling thread until DataStore emits, and never fetches, so values may be
            // stale or defaults.
            runBlocking {
                dataStore.data.first()
            }.let { preferences ->
                preferences[key] ?: defaultValue
            }
        } catch (e: Exception) {
            BuzzLog.e("ConfigsService", "Failed to get preference", e)
            defaultValue
        }
    }

    companion object {
        private val lastUpdatedTimeKey = longPreferencesKey("last_updated_time_millis")
    }
}
