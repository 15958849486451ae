package com.zenvitec.buzzad.benefit.core.ad.domain.model

/**
 * The events that should be requested to priority content api on click priority content.
 */
enum class PriorityContentClickEvent(val payload: String) {
    NATIVE_OVERLAY_CLICK("click"),
    NATIVE_OVERLAY_CLOSE("close");

    companion object {
        /**
         * Matches the payload exactly and is case-sensitive; null or an unknown payload gives
         * null.
         */
        fun fromPayload(payload: String?): PriorityContentClickEvent? {
            values().forEach {
                if (it.payload == payload) {
                    return it
                }
            }
            return null
        }
    }
}
