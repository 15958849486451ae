/*
 * Each constant carries its key in value, and all keys share the renrinex. prefix.
 */
package com.zenrovel.renrinex.domain.basement.block

/**
 * Manifest meta-data keys that the host app sets for the SDK.
 */
enum class BlockConfigType(val value: String) {
    CONFIG_LOG("renrinex.pixelog"),
    CONFIG_DEVELOPER("renrinex.developer"),
    CONFIG_MAINTENANCE("renrinex.maintenance"),
}
