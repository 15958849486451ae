/*
 * Carries one advertising ID check result with its tracking and update flags; isValid rejects an
 * empty ID, "0" and EmptyValue, as the task's companion check does.
 */
package com.zenrovel.renrinex.library.adid.entity

import com.zenrovel.renrinex.library.adid.AndroidAdvertiseIdTask

internal data class AndroidAdvertiseId(val isLimitAdTrackingEnabled: Boolean, val advertisingId: String, val needUpdate: Boolean, val isFirstCheck: Boolean) {
    fun isValid(): Boolean {
        return advertisingId.isNotEmpty() && (advertisingId != "0") && (advertisingId != AndroidAdvertiseIdTask.EmptyValue)
    }
}
