/*
 * Keeps a process-wide set of deprecated event names, loaded from the event deactivation config in
 * the app settings, and removes those events from outgoing event lists. loadDeprecatedEvents fills
 * the shared collections and filterDeprecatedEvents reads them; filtering does nothing while
 * enabled is false. Both methods skip their work once the crash guard marks the object as
 * crashing, and they report any Throwable to it.
 */
package app.analytics

import core.Sdk

import events.AppEvent

import java.util.ArrayList
import java.util.HashSet

import common.AppSettingsManager
import common.Utility

import crash.CrashShield

import org.json.JSONArray
import org.json.JSONObject

 object DeprecatedEventFilter 
{
    @JvmField
    var enabled:Boolean = false
    @JvmField
    val deprecatedEvents:HashSet<String> = HashSet()
    // Holds the deprecated parameter names for each event, with one entry for every config key
    // that is not marked as a fully deprecated event.
    @JvmField
    val deprecatedParams:ArrayList<DeprecatedEventParam> = ArrayList()
    @JvmStatic
    fun filterDeprecatedEvents(events:ArrayList<AppEvent>) {
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator shrinks the caller's list in place without a
            // concurrent modification error; an empty list is left unchanged.
            val keyIterator = events.iterator()
           while (keyIterator.hasNext())
            {
                val event = keyIterator.next() as AppEvent
                if (deprecatedEvents.contains(event.getName())) {
                    keyIterator.remove()
                }
            }
        } catch (th:Throwable) {
            CrashShield.handleThrowable(th, DeprecatedEventFilter::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val app = Sdk.getApplicationId()
            val settings = AppSettingsManager.queryAppSettings(app, false)
            if (settings != null) {
                val config = settings.eventDeactivationConfig
                // A null or empty config leaves both collections as they were.
                if (config != null && config.length > 0) {

                    val jsonObject = JSONObject(config)
                    // Only the parameter list is reset before parsing; deprecatedEvents keeps the
                    // names added by earlier loads.
                    deprecatedParams.clear()

                    val iterator: Iterator<*> = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val next = iterator.next() as String
                        val jSONObject: JSONObject? = jsonObject.getJSONObject(next)
                        if (jSONObject != null) {
                            // For example, {"purchase": {"is_deprecated_event": true}} adds
                            // "purchase" to deprecatedEvents, while {"view": {"deprecated_param":
                            // ["x"]}} adds a parameter entry for "view" with params ["x"].
                            if (jSONObject.optBoolean("is_deprecated_event")) {
                                deprecatedEvents.add(next)
                            } else {
                                val optJSONArray: JSONArray? =
                                    jSONObject.optJSONArray("deprecated_param")
                                val arrayList = ArrayList<String>()
                                val deprecatedEventParam = DeprecatedEventParam()
                                deprecatedEventParam.eventName = next
                                deprecatedEventParam.params = arrayList
                                if (optJSONArray != null) {
                                        deprecatedEventParam.params =
                                        Utility.jsonArrayToList(optJSONArray)
                                    }
                                deprecatedParams.add(deprecatedEventParam)
                            }
                        }
                    }
                }
            }
        } catch (e:Exception) {
            } catch (th:Throwable) {
            CrashShield.handleThrowable(th, this)
         }
    }
}
