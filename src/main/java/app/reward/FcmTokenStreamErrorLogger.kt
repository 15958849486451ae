/*
 * Error callback for when the FCM token stream ends with an error; it logs a fixed message with
 * the throwable at error level under the FCMNotificationHandler tag.
 */
package app.reward

import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.jvm.internal.Lambda

class FcmTokenStreamErrorLogger(arity: Int) : Lambda<Unit>(arity), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.Companion.e(
            "FCMNotificationHandler",
            "FCM token sending failed: tokenStream finished",
            error
        )
    }

    companion object {
        @JvmField
        val instance: FcmTokenStreamErrorLogger = FcmTokenStreamErrorLogger(1)
    }
}
