/*
 * Holds one BI tracker for benefit events and keeps benefit hub session state in private
 * SharedPreferences, so a session still open when the process ended can be reported on the next
 * start. init builds the tracker, then sends session_end for the old session if a start time, a
 * last event time, a unit id and a session id are all stored. onBenefitHubSessionStart stores the
 * start time, onBenefitHubEvent records the latest event, and trackSessionEndEvent sends
 * session_end and clears the start time. Every method but init logs an error and sends nothing
 * before init has run.
 */
package com.zenvitec.buzzad.benefit

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.bi.BI
import com.zenvitec.bi.BIConfig
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import com.zenvitec.buzzad.benefit.presentation.BIParamsBuilder
import com.zenvitec.lib.BuzzLog
import java.util.LinkedHashMap
import retrofit2.Retrofit

internal object BenefitBI {
    private const val PREFERENCES_NAME = "com.zenvitec.buzzad.benefit.PREFERENCES_NAME"
    private const val PREFERENCES_KEY_BENEFIT_HUB_SESSION_START_TIME = "com.zenvitec.buzzad.benefit.PREFERENCES_KEY_BENEFIT_HUB_SESSION_START_TIME"
    const val PREFERENCES_KEY_LAST_EVENT_UNIT_ID = "com.zenvitec.buzzad.benefit.PREFERENCES_KEY_LAST_EVENT_UNIT_ID"
    const val PREFERENCES_KEY_LAST_EVENT_SESSION_ID = "com.zenvitec.buzzad.benefit.PREFERENCES_KEY_LAST_EVENT_SESSION_ID"
    const val PREFERENCES_KEY_LAST_EVENT_TIME_MILLIS = "com.zenvitec.buzzad.benefit.PREFERENCES_KEY_LAST_EVENT_TIME_MILLIS"
    /**
     * Thirty minutes: 30 * 60 * 1,000 = 1,800,000 ms after the last event.
     */
    const val BENEFIT_HUB_SESSION_EXPIRE_TIME_MILLIS = 30 * 60 * 1_000L

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Null until init runs; each later init call replaces the tracker.
     */
    private var biInstance: BI? = null

    @JvmStatic
    fun init(context: Context, appId: String, buzzAdBenefitBaseComponent: BuzzAdBenefitBaseComponent, retrofit: Retrofit) {
        val biConfig = BIConfig.Builder(
            appId,
            "benefit",
            retrofit
        ).apply {
            paramsBuilder(BIParamsBuilder(context))
            networkBlocker(buzzAdBenefitBaseComponent.getBIFamiliesPolicyNetworkBlocker())
        }.build()

        biInstance = BI(context, biConfig)

        // Close a session left over from the previous run
        val createdTimeMillis = preferences(context).getLong(PREFERENCES_KEY_BENEFIT_HUB_SESSION_START_TIME, 0L)
        // Zero means no open session: none was ever started, or the last one was already ended.
        if (createdTimeMillis == 0L) return

        // A start time later than now, such as after a clock change, is reset to zero instead of
        // being reported.
        if (createdTimeMillis > System.currentTimeMillis()) {
            BuzzLog.e(LOG_TAG, "sessionStartTimeMillis is invalid")
            val editor = preferences(context).edit()
            editor.putLong(PREFERENCES_KEY_BENEFIT_HUB_SESSION_START_TIME, 0L)
            editor.apply()
            return
        }

        val lastEventTimeMillis = preferences(context).getLong(PREFERENCES_KEY_LAST_EVENT_TIME_MILLIS, 0L)
        // Only the last event time is reset here; the stored start time stays until the next
        // session start overwrites it.
        if (lastEventTimeMillis == 0L || lastEventTimeMillis > System.currentTimeMillis()) {
            BuzzLog.e(LOG_TAG, "lastEventTime is invalid")
            val editor = preferences(context).edit()
            editor.putLong(PREFERENCES_KEY_LAST_EVENT_TIME_MILLIS, 0L)
            editor.apply()
            return
        }

        val lastEventUnitId = preferences(context).getString(PREFERENCES_KEY_LAST_EVENT_UNIT_ID, null)
        // The unit and session ids are never cleared, so they are missing only if
        // onBenefitHubEvent has never stored them.
        if (lastEventUnitId == null) {
            BuzzLog.e(LOG_TAG, "lastEventUnitId is invalid")
            return
        }

        val lastEventSessionId = preferences(context).getString(PREFERENCES_KEY_LAST_EVENT_SESSION_ID, null)
        if (lastEventSessionId == null) {
            BuzzLog.e(LOG_TAG, "lastEventSessionId is invalid")
            return
        }

        // This also clears the stored start time, so the same session is not reported again on the
        // next init.
        this.trackSessionEndEvent(
            context,
            createdTimeMillis,
            lastEventTimeMillis,
            lastEventUnitId,
            lastEventSessionId,
        )
    }

    /**
     * Unlike the overloads below, this one writes no debug log.
     */
    @JvmStatic
    fun trackEvent(unitId: String?, type: String, name: String) {
        if (biInstance == null) {
            BuzzLog.e(LOG_TAG, "BenefitBI is not initialized")
        }
        biInstance?.trackEvent(unitId, type, name)
    }

    @JvmStatic
    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any>?) {
        if (biInstance == null) {
            BuzzLog.e(LOG_TAG, "BenefitBI is not initialized")
        }
        val bi = biInstance ?: return
        if (attributes == null) {
            bi.trackEvent(unitId, type, name)
        } else {
            bi.trackEvent(unitId, type, name, attributes)
        }
        logEvent(category = type, event = name, attributes = attributes)
    }

    @JvmStatic
    fun trackEvent(unitId: String, type: String, name: String, attributes: Map<String, Any>?, createdAt: Long?) {
        if (biInstance == null) {
            BuzzLog.e(LOG_TAG, "BenefitBI is not initialized")
        }
        val bi = biInstance ?: return
        if (attributes == null) {
            bi.trackEvent(unitId, type, name)
        } else if (createdAt == null) {
            bi.trackEvent(unitId, type, name, attributes)
        } else {
            bi.trackEvent(unitId, type, name, attributes, createdAt)
        }
        logEvent(createdAt = createdAt, category = type, event = name, attributes = attributes)
    }

    /**
     * For attributes {a=1} the log reads "[BI EVENT] type: feed, name: x, attributes.size: 1",
     * then a new line with a tab and "[a] 1"; null attributes leave an empty line after the
     * header.
     */
    private fun logEvent(createdAt: Long? = null, category: String, event: String, attributes: Map<String, Any>?) {
        val attributesText = attributes?.entries?.joinToString(
            separator = "\n"
        ) { "\t[${it.key}] ${it.value}" } ?: ""

        val logText = buildString {
            append("[BI EVENT] type: $category, name: $event, attributes.size: ${attributes?.size ?: 0}")
            if (createdAt != null) {
                append(", createdAt: $createdAt")
            }
            append("\n$attributesText")
        }

        BuzzLog.d(LOG_TAG, logText)
    }

    /**
     * Each call overwrites the previous values, so only the latest event is kept for reporting a
     * session end after a restart.
     */
    fun onBenefitHubEvent(context: Context, unitId: String, biSessionId: String?, lastEventTime: Long) {
        if (biInstance == null) {
            BuzzLog.e(LOG_TAG, "BenefitBI is not initialized")
            return
        }
        if (biSessionId == null) {
            BuzzLog.e(LOG_TAG, "onBenefitHubEvent: biSessionId is null")
            return
        }
        val editor = preferences(context).edit()
        editor.putString(PREFERENCES_KEY_LAST_EVENT_UNIT_ID, unitId)
        editor.putString(PREFERENCES_KEY_LAST_EVENT_SESSION_ID, biSessionId)
        editor.putLong(PREFERENCES_KEY_LAST_EVENT_TIME_MILLIS, lastEventTime)
        editor.apply()
    }

    /**
     * sessionId is only logged; the start time is set to now and replaces any open session without
     * reporting it.
     */
    fun onBenefitHubSessionStart(context: Context, sessionId: String? = null) {
        if (biInstance == null) {
            BuzzLog.e(LOG_TAG, "BenefitBI is not initialized")
            return
        }
        BuzzLog.d(LOG_TAG, "Session is started. session_id: $sessionId")
        val editor = preferences(context).edit()
        editor.putLong(PREFERENCES_KEY_BENEFIT_HUB_SESSION_START_TIME, System.currentTimeMillis())
        editor.apply()
    }

    /**
     * Only the start time is cleared; the last event's unit, session id and time stay stored.
     */
    private fun onBenefitHubSessionEnd(context: Context, sessionId: String) {
        if (biInstance == null) {
            BuzzLog.e(LOG_TAG, "BenefitBI is not initialized")
            return
        }
        BuzzLog.d(LOG_TAG, "Session is ended. session_id: $sessionId")
        val editor = preferences(context).edit()
        editor.putLong(PREFERENCES_KEY_BENEFIT_HUB_SESSION_START_TIME, 0L)
        editor.apply()
    }

    /**
     * Worked example: start 1,000,000, last event 1,200,000, now 5,000,000 gives end time
     * 3,000,000 and a duration of (3,000,000 - 1,000,000) / 1,000 = 2,000 s. If now were
     * 2,000,000, the end would be capped at now and give 1,000 s.
     */
    fun trackSessionEndEvent(
        context: Context,
        sessionCreatedTimeMillis: Long,
        lastEventTimeMillis: Long,
        unitId: String,
        sessionId: String?,
    ) {
        if (biInstance == null) {
            BuzzLog.e(LOG_TAG, "BenefitBI is not initialized")
            return
        }
        // When any of these values is unset, nothing is sent and the stored start time is left as
        // it is.
        if (sessionCreatedTimeMillis == 0L ||
            lastEventTimeMillis == 0L ||
            sessionId == null
        ) {
            BuzzLog.e(LOG_TAG, "Session is not started.\n\tsessionCreatedTimeMillis: $sessionCreatedTimeMillis\n\tlastEventTimeMillis: $lastEventTimeMillis\n\tunitId: $unitId\n\tsessionId: $sessionId")
            return
        }
        // The session ends at its expiry time, but never later than now
        val expireTimeMillis = (lastEventTimeMillis + BENEFIT_HUB_SESSION_EXPIRE_TIME_MILLIS).let {
            if (it >= System.currentTimeMillis()) System.currentTimeMillis() else it
        }
        // LinkedHashMap keeps insertion order, so session_duration comes first in the attributes
        // and in the log.
        val tempAttributes = LinkedHashMap<String, Any>().apply {
            put("session_duration", (expireTimeMillis - sessionCreatedTimeMillis) / 1_000)
            put("session_id", sessionId)
        }
        // createdAt carries the computed end time, not the moment of sending.
        trackEvent(
            unitId = unitId,
            type = "feed",
            name = "session_end",
            attributes = tempAttributes,
            createdAt = expireTimeMillis,
        )
        onBenefitHubSessionEnd(context, sessionId)
    }

    private const val LOG_TAG = "BenefitBI"
}
