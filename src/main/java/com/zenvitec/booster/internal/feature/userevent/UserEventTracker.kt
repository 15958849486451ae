/*
 * A process-wide object. track turns a type or a name into an Event that carries the current user
 * id and stringified values, sends it as a BI event when the sender has been injected, and then
 * passes it to each UserEventListener. Page session listeners are kept per Page and hear only the
 * start and end calls for their page; those calls create no Event.
 */
package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterPageSessionListener
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import javax.inject.Inject

/**
 * Records the user's actions in the SDK's screens as BI events and tells the host's listeners.
 * Nothing is recorded before init.
 */
internal object UserEventTracker {
    @Inject
    lateinit var sendBIEvent: SendBIEvent

    /**
     * Listeners are called in the order they were added, on whichever thread calls track.
     */
    val listeners: MutableList<UserEventListener> = mutableListOf()

    private val pageSessionListeners: MutableMap<Page, MutableList<BuzzBoosterPageSessionListener>> = mutableMapOf()

    fun init(component: BuzzBoosterComponent) {
        component.biComponent().build().inject(this)
    }

    fun track(type: UserEventType, values: Map<UserEventValueKey, Any?> = emptyMap()) {
        // Values become strings through toString, so a null value is sent as the text "null"; for
        // example, INDEX mapped to 3 becomes "index" mapped to "3".
        val event = Event(
            BuzzBooster.user?.userId,
            type.eventName,
            values.entries.associate { (key, value) -> key.key to value.toString() },
        )
        // Events tracked before init are not queued; they skip the BI send but still reach the
        // listeners.
        if (::sendBIEvent.isInitialized) {
            sendBIEvent(event)
        }
        listeners.forEach { it.onUserEvent(UserEvent(event)) }
    }

    /**
     * An event that has no type of its own, under the given name.
     */
    fun track(eventName: String) {
        val event = Event(BuzzBooster.user?.userId, eventName, emptyMap())
        if (::sendBIEvent.isInitialized) {
            sendBIEvent(event)
        }
        listeners.forEach { it.onUserEvent(UserEvent(event)) }
    }

    fun addPageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
        pageSessionListeners.getOrPut(page) { mutableListOf() }.add(listener)
    }

    fun removePageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
        // Removing a listener from a page that has none does nothing, and a list that becomes
        // empty stays in the map.
        pageSessionListeners[page]?.remove(listener)
    }

    fun trackPageSessionStart(page: Page) {
        pageSessionListeners[page]?.forEach { it.onPageSessionStart(page) }
    }

    fun trackPageSessionEnd(page: Page) {
        pageSessionListeners[page]?.forEach { it.onPageSessionEnd(page) }
    }
}
