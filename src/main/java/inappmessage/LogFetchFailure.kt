/*
 * Logs a failed in-app message fetch at debug level, including the throwable.
 */
package inappmessage

import com.zenvitec.booster.internal.library.logger.BuzzLog

object LogFetchFailure : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.d("InAppMessageNavigator", "Failed to fetch in-app messages", error)
    }
}
