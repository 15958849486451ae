/*
 * Success callback for the FCM token send step that splits the token and user id pair, warns and
 * stops when the user id is null, and otherwise logs both at debug level.
 */
package app.reward

import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.jvm.internal.Lambda

class FcmTokenSentLogger(arity: Int) : Lambda<Unit>(arity), Function1<Pair<String, String?>, Unit> {
    override fun invoke(tokenUserPair: Pair<String, String?>) {
        val token = tokenUserPair.component1()
        val userId = tokenUserPair.component2()
        // A null userId is the case where FcmTokenSender makes no request and passes the pair
        // through unchanged.
        if (userId == null) {
            BuzzLog.Companion.w("FCMNotificationHandler", "FCM token sending failed: userId is null")
            return
        }

        BuzzLog.Companion.d("FCMNotificationHandler", "FCM token sent. token: $token, userId: $userId")
    }

    companion object {
        @JvmField
        val instance: FcmTokenSentLogger = FcmTokenSentLogger(1)
    }
}
