/*
 * Sends interstitial analytics events for one unit id through BenefitBI.trackEvent. Each call
 * turns the type and name enums into their string keys and copies any caller attributes. When the
 * (type, name) pair has an entry in eventClassDictionary, it adds that entry's class id and
 * version under the EventAttributeKey keys. An empty attribute map is sent as null.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class BuzzInterstitialEventTracker(private val unitId: String) {

    enum class EventType(private val key: String) {
        INTERSTITIAL_SHOW("interstitial_show"),
        INTERSTITIAL_CLICK("interstitial_click");

        /**
         * The wire value is the key, not the enum name, so INTERSTITIAL_SHOW is sent as
         * "interstitial_show".
         */
        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry");

        override fun toString(): String = key
    }

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version");

        override fun toString(): String = key
    }

    /**
     * Data class equality compares both fields, so a new instance built in trackEvent finds the
     * matching dictionary key.
     */
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * Both listed pairs use version 1, and a pair missing from this map gets no class attributes.
     */
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(
            eventType = EventType.INTERSTITIAL_SHOW,
            eventName = EventName.FEED_ENTRY,
        ) to EventClassInfo(
            uuid = "20c495dc-e9bb-428c-888c-80a836f94797",
            version = 1,
        ),
        EventClass(
            eventType = EventType.INTERSTITIAL_CLICK,
            eventName = EventName.FEED_ENTRY,
        ) to EventClassInfo(
            uuid = "46230a10-a768-4cec-a944-f41a093b38de",
            version = 1,
        ),
    )

    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(eventType = eventType, eventName = eventName, attributes = null)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        val type = eventType.toString()
        val name = eventName.toString()
        val allArguments = mutableMapOf<String, Any>()

        if (attributes != null) {
            allArguments.putAll(attributes)
        }

        // This runs after putAll, so dictionary values overwrite caller attributes named
        // "event_class_id" or "event_class_version".
        eventClassDictionary[EventClass(eventType = eventType, eventName = eventName)]?.let { classInfo ->
            allArguments[EventAttributeKey.EVENT_CLASS_ID.toString()] = classInfo.uuid
            allArguments[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = classInfo.version
        }
        // For example, SHOW plus FEED_ENTRY with null attributes still sends two entries, while an
        // unlisted pair with no attributes sends null.
        BenefitBI.trackEvent(
            unitId,
            type,
            name,
            allArguments.takeIf { it.isNotEmpty() },
        )
    }
}
