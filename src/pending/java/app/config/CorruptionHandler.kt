package app.config

import androidx.datastore.core.CorruptionException

import store.StoredData

/**
 * Handler for data corruption during file access exceptions, by providing a
 * default value instead of throwing the [CorruptionException].
 */
object CorruptionHandler : Function1<CorruptionException, StoredData> {
    /**
     * Any corruption is swallowed here and the store is reset to a fresh StoredData(true) instead
     * of failing the read.
     */
    override fun invoke(it: CorruptionException): StoredData {
        return StoredData(true)
    }
}
