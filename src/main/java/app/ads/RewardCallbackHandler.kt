/*
 * Turns the outcome of a reward request into one onSuccess or onFailure call on the listener. The
 * constructor's mode decides how the argument is read: as a conversion check response, a thrown
 * error, or a Retrofit response. Failures are built by the dispatcher's reward error factory.
 */
package app.ads

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import retrofit2.Response

class RewardCallbackHandler(
    private val listener: EventRequestListener,
    private val dispatcher: CampaignEventDispatcher, private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (mode) {
        0 -> p1.let {
            val result = (it as ConversionCheckResponse).result
            // A false result carries no cause, so a bare RuntimeException is created to give the
            // factory a throwable.
            if (result) listener.onSuccess() else listener.onFailure(
                dispatcher.rewardErrorFactory.createWithThrowable(
                    RuntimeException()
                )
            )
        }
        1, 3 -> listener.onFailure(dispatcher.rewardErrorFactory.createWithThrowable(p1 as Throwable))

        2 -> p1.let {
            it as Response<*>
            // Only exactly 200 succeeds here. A 204 goes to onFailure with status code 204, while
            // mode 4 treats it as success through isSuccessful.
            if (it.code() == 200) listener.onSuccess() else
                listener.onFailure(
                    dispatcher.rewardErrorFactory.createWithStatusCode(it.code())
                )
        }

        4 -> p1.let {
            it as Response<*>
            if (it.isSuccessful)
                listener.onSuccess()
            else listener.onFailure(dispatcher.rewardErrorFactory.createWithStatusCode(it.code()))
        }

        5 -> p1.let { listener.onFailure(dispatcher.rewardErrorFactory.createWithThrowable(it as Throwable)) }

        else -> listener.onFailure(dispatcher.rewardErrorFactory.createWithThrowable(p1 as Throwable))
    }
}
