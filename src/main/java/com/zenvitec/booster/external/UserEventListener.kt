/*
 * A single-method callback that receives each UserEvent the SDK reports.
 */
package com.zenvitec.booster.external

interface UserEventListener {
    fun onUserEvent(userEvent: UserEvent)
}
