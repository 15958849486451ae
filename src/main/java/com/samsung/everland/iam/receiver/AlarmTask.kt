/*
 * Reads the device step counter and subtracts the day's baseline. It then posts the difference,
 * with the date and member id, to the park API. The reply is only logged, and nothing is retried
 * or stored.
 */
package com.samsung.everland.iam.receiver

import android.content.Context
import android.util.Log
import api.AuthInterface
import app.network.WalletRepository
import app.support2.IntentUtils
import com.samsung.everland.iam.data.dto.auth.ReqFootSteps
import listener.StepCountListener
import java.util.function.Consumer

/**
 * AlarmReceiver's ten-minute job while the member is in the park: the steps walked since the day's
 * baseline (stepParts = day, count at entry) are sent to the park API.
 */
class AlarmTask(
    private val stepParts: List<String>,
    private val currentDate: String,
    private val memberUid: String,
    private val receiver: AlarmReceiver,
    private val networkId: String,
) : Consumer<Context> {
    override fun accept(context: Context) {
        IntentUtils.requestStepCount(context, object : StepCountListener() {
            override fun onResult(stepCount: Float) {
                // Only a two-part stepParts carries a baseline; any other size counts from zero
                // and sends the full counter. Example: counter 12500 with parts [day, 12000] sends
                // 500. A baseline that is not a number throws NumberFormatException.
                val baseline = if (stepParts.size == 2) stepParts[1].toFloat() else 0f
                val req = ReqFootSteps().apply {
                    // toInt truncates: 500.9 becomes "500". A counter below the baseline gives a
                    // negative number.
                    totalSteps = (stepCount - baseline).toInt().toString()
                    countDate = currentDate
                    membershipUid = memberUid
                }
                // The Retrofit call is the blocking execute, made inside the block given to
                // IntentUtils.execute. Any exception is caught and only logged.
                IntentUtils.execute(context) {
                    try {
                        val res = WalletRepository().retrofit.create(AuthInterface::class.java)
                            .sendFootSteps(networkId, req).execute()
                        Log.d(receiver.tag, "footsteps ${req.totalSteps}: ${res.code()}")
                    } catch (e: Exception) {
                        Log.d(receiver.tag, "footsteps not sent: $e")
                    }
                }
            }
        })
    }
}
