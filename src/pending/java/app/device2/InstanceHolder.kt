package app.device2

import app.ui.BaseActivity

class InstanceHolder {
    /**
     * The method lock already serialises callers; the activity argument is not used.
     */
    @Synchronized
    fun getInstance(activity: BaseActivity): TicketUtils? {
        if (TicketUtils.Companion.instance == null) {
            synchronized(TicketUtils::class) { TicketUtils.Companion.instance =  TicketUtils() }
        }
        return TicketUtils.Companion.instance
    }
}
