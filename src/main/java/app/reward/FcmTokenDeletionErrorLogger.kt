/*
 * Error callback for a failed FCM token deletion that logs a fixed message and the throwable at
 * error level under the FCMNotificationHandler tag.
 */
package app.reward

import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.jvm.internal.Lambda

class FcmTokenDeletionErrorLogger(arity: Int) : Lambda<Unit>(arity), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        BuzzLog.Companion.e("FCMNotificationHandler", "FCM token deletion failed", throwable)
    }

    companion object {
        @JvmField
        val instance: FcmTokenDeletionErrorLogger = FcmTokenDeletionErrorLogger(1)
    }
}
