/*
 * Runs one of five deferred actions picked by kind, casting target to the type that action needs.
 * A target of the wrong type throws ClassCastException when call runs.
 */
package cache

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import com.zenvitec.booster.internal.feature.event.infrastructure.b_2
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.lottie.LottieComposition
import com.zenvitec.lottie.LottieResult
import java.util.concurrent.Callable
import r2.l_2

internal class ResultCallable(
    private val kind: Int,
    private val target: Any
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> return LottieResult<LottieComposition>(target as LottieComposition)
            1 -> return b_2.a(target as RemoteEventResponse)
            2 -> return RemoteEventResponse.Success(target as Event)
            3 -> return (target as l_2).k
            else -> {
                // Every kind other than 0 to 3, negative values included, lands here and returns
                // Unit after the init call.
                val fetchAdTask = target as FetchAdUseCase
                fetchAdTask.c.init()
                return Unit
            }
        }
    }
}
