/*
 * Sends native ad analytics events to BenefitBI.trackEvent, turning the type and name enums into
 * their lowercase string keys. trackEvent copies the caller's attributes into a new map and looks
 * up the type-and-name pair in eventClassDictionary. When the pair is found, it adds the class id
 * and version under EventAttributeKey keys before forwarding the event. Each enum overrides
 * toString to return its key, so every string sent comes from toString rather than the constant
 * name.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

internal object NativeEventTracker {

    /**
     * Maps each listed type-and-name pair to a fixed class id and version. Lookup uses EventClass
     * data-class equality, so a pair not listed here, such as CLICK with FEED_ENTRY, is sent
     * without class attributes.
     */
    val eventClassDictionary = mapOf(
        EventClass(EventType.CLICK, EventName.SINGLE) to EventClassInfo(
            uuid = "e68c650f-83be-4ad3-96fd-c13efe4a5533",
            version = 1
        ),
        EventClass(EventType.CLICK, EventName.CAROUSEL) to EventClassInfo(
            uuid = "0c1c88f7-39a2-4727-9f83-0e8506a31fba",
            version = 1
        ),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_SHOW, EventName.FEED_ENTRY) to EventClassInfo(
            uuid = "04447d7f-d0c3-469e-a1e6-2278203c7cb6",
            version = 3
        ),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_CLICK, EventName.FEED_ENTRY) to EventClassInfo(
            uuid = "322e805c-8a2e-46c4-b0ae-2c6f9d18928e",
            version = 3
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.ALREADY_PARTICIPATED) to EventClassInfo(
            uuid = "64ffbe64-6bb5-42b9-aa1b-9e7992c7f1ff",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.MISSING_REWARD) to EventClassInfo(
            uuid = "371e908f-c526-4443-91bd-053418c3d0df",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.TOO_SHORT_TO_PARTICIPATE) to EventClassInfo(
            uuid = "f9e47d0e-b4cc-4b23-bd31-ee6cc93dc859",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.CONNECTION_TIMEOUT) to EventClassInfo(
            uuid = "0bda627d-4682-4d0e-9d15-a65fe82812cf",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.BROWSER_NOT_LAUNCHED) to EventClassInfo(
            uuid = "45d294fe-727c-4366-867b-bc566964c9db",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.NETWORK_ERROR) to EventClassInfo(
            uuid = "f149bb9a-7bb2-4668-8ca8-87316d31bb91",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.SERVER_ERROR) to EventClassInfo(
            uuid = "522602ef-497d-411d-a7d7-78625a314269",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.CLIENT_ERROR) to EventClassInfo(
            uuid = "0aff891b-7fee-4295-b442-b0175089e4d9",
            version = 1
        ),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN) to EventClassInfo(
            uuid = "3d88c134-eff4-4035-8c61-77970932242d",
            version = 1
        ),
    )

    /**
     * unitId is passed through unchanged. attributes may be null, and then only the class
     * attributes, if any, are sent.
     */
    fun trackEvent(
        unitId: String,
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?
    ) {
        val eventTypeString = eventType.toString()
        val eventNameString = eventName.toString()
        // Copying into a new mutable map leaves the caller's map untouched and lets the class keys
        // be added. If the caller already used event_class_id or event_class_version as a key,
        // that value is overwritten when the pair is found.
        val modifiableAttributes = mutableMapOf<String, Any>()
        attributes?.let {
            modifiableAttributes.putAll(it)
        }
        val eventClass = EventClass(eventType, eventName)
        // Example: for REWARD_RESULT_FAILURE with NETWORK_ERROR, this adds event_class_id set to
        // that entry's uuid and event_class_version set to 1.
        eventClassDictionary[eventClass]?.let { eventClassInfo ->
            modifiableAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] =
                eventClassInfo.uuid
            modifiableAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] =
                eventClassInfo.version
        }
        // Passes null instead of an empty map, which happens when attributes is null or empty and
        // the pair is not in the dictionary.
        BenefitBI.trackEvent(
            unitId,
            eventTypeString,
            eventNameString,
            modifiableAttributes.takeIf {
                it.isNotEmpty()
            }
        )
    }

    /**
     * Identifier string and integer version attached to every event of one class.
     */
    data class EventClassInfo(val uuid: String, val version: Int)
    /**
     * A data class, so two equal type-and-name pairs hash alike and match the dictionary keys.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    /**
     * toString returns the key, so NATIVE_TO_FEED_OVERLAY_SHOW is sent as
     * native_to_feed_overlay_show in the event type position.
     */
    enum class EventType(private val key: String) {
        CLICK("click"),
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        REWARD_RESULT_FAILURE("reward_result_failure");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Sent as the event name through toString. One name can pair with several types, as FEED_ENTRY
     * does with both overlay show and overlay click.
     */
    enum class EventName(private val key: String) {
        SINGLE("single"),
        CAROUSEL("carousel"),
        FEED_ENTRY("feed_entry"),
        ALREADY_PARTICIPATED("already_participated"),
        MISSING_REWARD("missing_reward"),
        TOO_SHORT_TO_PARTICIPATE("too_short_to_participate"),
        CONNECTION_TIMEOUT("connection_timeout"),
        CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE("connection_timeout_in_power_save_mode"),
        BROWSER_NOT_LAUNCHED("browser_not_launched"),
        NETWORK_ERROR("network_error"),
        SERVER_ERROR("server_error"),
        CLIENT_ERROR("client_error"),
        UNKNOWN("unknown");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Keys for the attribute map. trackEvent itself writes only EVENT_CLASS_ID and
     * EVENT_CLASS_VERSION.
     */
    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        NATIVE_TYPE("native_type"),
        OVERLAY_CONTENT_TYPE("overlay_content_type");

        override fun toString(): String {
            return key
        }
    }
}
