/*
 * Step in the FCM token flow that takes a token and user id pair and returns a Single of the same
 * pair shape. When a user id is present, it calls the handler's sendFCMToken use case and wraps
 * that result with the pair. It then runs the work on SchedulerProvider.background and attaches a
 * fallback built from the captured token and user id. Without a user id nothing is sent.
 */
package app.reward

import C3.CapturedLambda
import Ia.Single
import Ra.ToSingleOperator
import Wa.SingleOperator
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import ib.SchedulerProvider
import kotlin.jvm.internal.Lambda

class FcmTokenSender(@JvmField val handler: FCMNotificationHandler) : Lambda<Single<Pair<String, String?>>>(1), Function1<Pair<String, String?>, Single<Pair<String, String?>>> {
    override fun invoke(tokenUserPair: Pair<String, String?>): Single<Pair<String, String?>> {
        val token: String = tokenUserPair.component1()
        val userId: String? = tokenUserPair.component2()
        if (userId != null) {
            val sendFcmToken: SendFCMToken = handler.sendFCMToken
            val sendResult = sendFcmToken.invoke(token, userId)
            val pair0 = Pair(token, userId)
            val toSingle = ToSingleOperator(sendResult, null, 0, pair0)
            val scheduled = toSingle.runOn(SchedulerProvider.background)
            // Falls back to the token/user pair when sending fails
            val fallback = CapturedLambda(25, token, userId)
            return SingleOperator(scheduled, fallback, 2)
        }
        // With a null userId no request is made and the pair is emitted as it is;
        // FcmTokenSentLogger logs a warning for exactly this shape.
        return Single.just(Pair(token, userId))
    }

    companion object {
        @JvmStatic
        private fun __synthetic_createTokenUserPair(
            token: String,
            userId: String?,
            ignored: Throwable,
        ): Pair<String, String?> {
            return Pair(token, userId)
        }

        /**
         * Builds the recovery pair from the token and user id and discards the error, so a failure
         * is turned into the same pair that came in.
         */
        @JvmStatic
        fun createFallbackPair(
            token: String,
            userId: String?,
            error: Throwable,
        ): Pair<String, String?> {
            return __synthetic_createTokenUserPair(token, userId, error)
        }
    }
}
