/*
 * Pairs an FCM token with the current BuzzBooster user's id and ignores the Boolean argument. When
 * there is no user or no id, the second value is null, which FcmTokenSender treats as nothing to
 * send.
 */
package app.reward

import com.zenvitec.booster.external.BuzzBooster
import kotlin.jvm.internal.Lambda

class TokenUserPairFactory(arity: Int) : Lambda<Pair<String, String?>>(arity), Function2<String, Boolean, Pair<String, String?>> {
    override fun invoke(token: String, ignored: Boolean): Pair<String, String?> {
        return Pair(
            token,
            BuzzBooster.Companion.`getUser$buzz_booster_release`()?.userId
        )
    }

    companion object {
        @JvmField
        val instance: TokenUserPairFactory = TokenUserPairFactory(2)
    }
}
