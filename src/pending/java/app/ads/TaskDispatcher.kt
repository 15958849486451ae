/*
 * One class implements several callback interfaces. Kind and target are fixed at construction, and
 * each callback casts target by kind and forwards its argument. The methods h, run and v use
 * target the same way for every kind. A target of the wrong type throws ClassCastException only
 * when the callback fires.
 */
package app.ads

import Ia.E_2
import Ia.F_2
import Ia.t_2
import Jb.A_2
import Jb.H_2
import Ma.n_2
import S7.m_2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging
import com.samsung.everland.iam.view.common.QRBarcodeResultCallback
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import app.login.r_2
import app.login.u_2
import app.login.w_2

/**
 * Shared implementation of several callback interfaces; [kind] selects
 * what is done with [target] when a callback fires.
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any?
) : Ma.f_2, n_2, E_2, s8.e_2, s8.a_2, s8.c_2, Ma.a_2, s8.d_2 {
    override fun a(o: Any?) {
        when (kind) {
            8 -> {
                val messaging = target as FirebaseMessaging
                val subscriber = o as r_2
                // Both checks must pass. The subscriber's flag g is then read while holding the
                // subscriber's own monitor, and f(0L) is called only when g is false.
                if (messaging.e.j() && subscriber.h.a() != null) {
                    val scheduled = synchronized(subscriber) {
                        subscriber.g
                    }
                    if (!scheduled) {
                        subscriber.f(0L)
                    }
                }
            }
            26 -> (target as v.E_2).invoke(o)
            else -> (target as v.E_2).invoke(o)
        }
    }

    /**
     * Both the target and its return value are cast. A return of another type therefore throws
     * here, while a null return passes because the casts are nullable.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        5 -> (target as r4.b_2).invoke(o) as F_2?
        14 -> (target as s4.b_2).invoke(o) as F_2?
        15 -> (target as Sb.g_2).invoke(o) as F_2?
        16 -> (target as s4.c_2).invoke(o) as t_2?
        17 -> (target as s4.d_2).invoke(o) as F_2?
        18 -> (target as s4.c_2).invoke(o) as AdResult?
        19 -> s4.d_2.b(target as Sb.g_2, o)
        else -> s4.d_2.a(target as Ad, o as Throwable)
    }

    override fun b(o: Any?) {
        when (kind) {
            // Kinds 0 to 4 forward to the reward handlers, and only kind 3 expects a
            // RewardStatusHandler.
            0 -> (target as RewardCallbackHandler).invoke(o)
            1 -> (target as RewardCallbackHandler).invoke(o)
            2 -> (target as RewardCallbackHandler).invoke(o)
            3 -> (target as RewardStatusHandler).invoke(o)
            4 -> (target as RewardCallbackHandler).invoke(o)
            23 -> (target as v.E_2).invoke(o)
            24 -> (target as x4.c_2).invoke(o)
            25 -> (target as v.E_2).invoke(o)
            else -> (target as com.zenvitec.booster.external.a_2).invoke(o)
        }
    }

    override fun e(emitter: Wa.a_2?) {
        when (kind) {
            // Kind 6 passes an AdResponse target and the emitter to r4.a_2.a. Every other kind
            // treats target as a FetchAdUseCase.
            6 -> r4.a_2.a(target as AdResponse, emitter)
            else -> {
                val useCase = target as FetchAdUseCase
                A_2.q(A_2.a(H_2.b), null, null, s4.a_2(useCase, emitter, null), 3)
            }
        }
    }

    @Throws(IOException::class)
    override fun h(task: s8.g_2?): Any? {
        // Only the type of the target is checked; the response comes from the task.
        target as sa.a_2
        val pending = task as s8.n_2
        // The canceled flag, failure and result are read together under the task's lock a.
        // Cancellation is checked before any failure.
        val result = synchronized(pending.a) {
            m_2.h("Task is not yet complete", pending.c)
            if (pending.d) {
                throw CancellationException("Task is already canceled.")
            }
            // An IOException failure is rethrown unchanged so it matches the declared exception.
            // Any other failure is wrapped in RuntimeExecutionException.
            if (IOException::class.java.isInstance(pending.f)) {
                throw IOException::class.java.cast(pending.f)
            }
            val failure = pending.f
            if (failure != null) {
                throw RuntimeExecutionException(failure)
            }
            pending.e
        }
        // A null result is treated as the service being unavailable.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var string = bundle.getString("registration_id")
        // The registration_id key is tried first, then unregistered, returned the same way. Only
        // if both are absent is error read: RST maps to INSTANCE_ID_RESET, other text becomes the
        // message, and no error at all is logged.
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    override fun i(task: s8.g_2?) {
        // Kind 10 passes target as a nullable Intent, and kind 11 calls d(null) on the target's
        // field b. Other kinds cancel a ScheduledFuture without interrupting it if it is running.
        when (kind) {
            10 -> u_2.b(target as Intent?)
            11 -> (target as w_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun run() {
        (target as Ra.a_2).a()
    }

    /**
     * Any exception is reported to the callback as an empty scan result, and the exception itself
     * is dropped.
     */
    override fun v(e: Exception?) {
        (target as QRBarcodeResultCallback).handleScanResult("")
    }
}
