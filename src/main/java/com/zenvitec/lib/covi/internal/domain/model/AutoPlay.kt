/*
 * Three auto-play modes: always, never, or subject to Wi-Fi.
 */
package com.zenvitec.lib.covi.internal.domain.model

enum class AutoPlay {
    ENABLED,
    DISABLED,
    ON_WIFI,
}
