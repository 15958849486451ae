/*
 * Reordering these constants changes what each creative's position value means.
 */
package com.zenvitec.buzzad.benefit.core.models

/** When a video ad plays on its own; a creative gives it by its position here. */
enum class AutoplayType {
    ENABLED,
    DISABLED,
    ON_WIFI,
}
