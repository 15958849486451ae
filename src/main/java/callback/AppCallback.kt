/*
 * Logs each answer at debug level and does nothing else. Any mode other than 0 takes the privacy
 * branch and prints the value as given, null included.
 */
package callback

import android.content.Context
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.services.Log

/**
 * IAMApplication's answers from the analytics core: mode 0 when the extensions are registered, mode 1
 * with the privacy status.
 */
class AppCallback(private val context: Context, private val mode: Int) : AdobeCallback<Any?> {
    override fun call(value: Any?) {
        if (mode == 0) {
            Log.debug("MobileCore", "AppCallback", "Extensions registered for %s", context.packageName)
        } else {
            Log.debug("MobileCore", "AppCallback", "Privacy status: %s", value)
        }
    }
}
