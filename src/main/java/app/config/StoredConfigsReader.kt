package app.config

import com.zenvitec.config.internal.ConfigsService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the first value kept in the data store of the [ConfigsService].
 */
internal fun readStoredConfigs(service: ConfigsService): suspend CoroutineScope.() -> Any? = {
    service.dataStore.data.first()
}
