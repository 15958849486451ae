package app.jalrinia

/**
 * Credentials for connecting to JalriNia.
 */
data class JalriNiaCredentials(
    val datasetID: String,
    val jalriNiaURL: String,
    val accessKey: String,
)
