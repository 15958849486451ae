/*
 * NATIVE_OVERLAY is the only entry type, and its payload is lowercase.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

/**
 * Where the priority content is shown; the payload is the api's entry_type.
 */
enum class PriorityContentEntryType(val payload: String) {
    NATIVE_OVERLAY("native_overlay"),
}
