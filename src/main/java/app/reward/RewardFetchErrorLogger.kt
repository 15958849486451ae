/*
 * Logs a failed reward fetch as a warning under the MyRewardsViewModel tag, using the throwable's
 * message or a fixed text when the throwable or its message is null.
 */
package app.reward

import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.jvm.internal.Lambda

class RewardFetchErrorLogger(arity: Int) : Lambda<Unit>(arity), Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        val message = throwable?.message ?: "Failed to fetch my rewards"
        BuzzLog.Companion.w("MyRewardsViewModel", message)
    }

    companion object {
        @JvmField
        val instance: RewardFetchErrorLogger = RewardFetchErrorLogger(1)
    }
}
