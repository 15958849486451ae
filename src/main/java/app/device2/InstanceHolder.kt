/*
 * Lazily creates one TicketUtils, stores it in TicketUtils.instance and returns that stored object
 * on every call.
 */
package app.device2

import android.app.Activity

class InstanceHolder {
    @Synchronized
    fun getInstance(activity: Activity): TicketUtils? {
        if (TicketUtils.Companion.instance == null) {
            synchronized(TicketUtils::class) { TicketUtils.Companion.instance =  TicketUtils() }
        }
        return TicketUtils.Companion.instance
    }
}
