/*
 * Handles each message in one of four ways, fixed by the kind chosen at construction: kind 0
 * drains and delivers queued broadcasts, kind 1 feeds input buffers to a codec, kind 2 forwards
 * dialog button clicks and dismissals, and any other kind treats the message as a service reply.
 * The payload field holds the object that the chosen branch casts and works on, so kind and
 * payload must match or the cast fails. Kind 1 does not throw on failure; it records the error in
 * the enqueuer's shared error reference and returns each parameter object to a shared pool after
 * use.
 */
package event

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.common.PendingBroadcast
import app.media.BufferEnqueuer
import app.media.BufferParams
import app.platform.ServiceClient
import app.safety.CrashGuard
import java.lang.ref.WeakReference
import java.util.ArrayList

// Handler whose message handling is chosen by kind: pending broadcast delivery, codec input queueing,
// dialog button messages or a platform service reply.
class DispatchHandler : Handler {
    /**
     * Fixed for each instance and selects the handleMessage branch; only the looper constructor
     * can set 0 or 1.
     */
    val kind: Int
    /**
     * The branch casts this to AdEventListener for kind 0, BufferEnqueuer for kind 1, a
     * WeakReference to the dialog for kind 2 and ServiceClient otherwise; the no-arg constructor
     * leaves it null, so it must be assigned before a dialog button message arrives.
     */
    var payload: Any? = null



    /**
     * Kind 3 falls into the else branch, so messages are read as replies meant for this client.
     */
    constructor(client: ServiceClient) : super() {
        this.kind = 3
        this.payload = client
    }

    /**
     * Runs on the given looper, with kind and payload taken as passed.
     */
    constructor(o: Any?, looper: Looper, i: Int) : super(looper) {
        this.kind = i
        this.payload = o
    }

    /**
     * Kind 2 serves dialog messages and is bound to the calling thread's looper.
     */
    constructor() : super() {
        this.kind = 2
    }

    override fun handleMessage(message: Message) {
        when (this.kind) {
            0 -> {
                // A what of 1 requests delivery; the outer loop takes snapshots until the queue is
                // empty, so broadcasts queued while receivers run are delivered in the same pass.
                if (message.what == 1) {
                    val manager = this.payload as AdEventListener
                    while (true) {
                        var size: Int
                        var pending: Array<PendingBroadcast?>?
                        synchronized(manager.lock) {
                            // The list is copied and cleared under the lock so that receivers are
                            // called without holding it and new broadcasts can be queued
                            // meanwhile.
                            size = manager.pendingBroadcasts.size
                            if (size <= 0) {
                                // An empty queue ends handling, and this return also skips
                                // super.handleMessage for what 1.
                                return
                            }
                            pending = arrayOfNulls(size)
                            manager.pendingBroadcasts.toArray(pending)
                            manager.pendingBroadcasts.clear()
                        }
                        var i = 0
                        while (i < size) {
                            val broadcast = pending!![i]!!
                            val size1 = (broadcast.receivers as ArrayList<*>).size
                            for (i1 in 0 until size1) {
                                val entry = (broadcast.receivers as ArrayList<ReceiverEntry>)[i1]
                                // Entries marked dead stay in the list but are skipped.
                                if (!entry.dead) {
                                    entry.receiver.onReceive(manager.context, broadcast.intent as Intent)
                                }
                            }
                            i++
                        }
                    }
                }
                // Reached only for messages whose what is not 1.
                super.handleMessage(message)
            }

            1 -> {
                val enqueuer = this.payload as BufferEnqueuer
                var params: BufferParams? = null
                when (message.what) {
                    0 -> {
                        // A what of 0 queues a plain input buffer at offset 0.
                        params = message.obj as BufferParams
                        try {
                            enqueuer.codec.queueInputBuffer(params.index, 0, params.size, params.presentationTimeUs, params.flags)
                        } catch (e: RuntimeException) {
                            var e = e
                            val errorRef = enqueuer.pendingError
                            do {
                                // Stores e only if no error is recorded yet; if another error is
                                // already present the loop exits, so the first error recorded
                                // wins.
                                while (!errorRef.compareAndSet(null, e)) {
                                    if (errorRef.get() != null) {
                                        break
                                    }
                                }
                                break
                            } while (false)
                        }
                    }

                    // A what of 1 queues an encrypted buffer, and these calls are serialised on
                    // the class-wide codec lock.
                    1 -> {
                        params = message.obj as BufferParams
                        val index = params.index
                        val cryptoInfo = params.cryptoInfo
                        val d = params.presentationTimeUs
                        val flags = params.flags
                        try {
                            synchronized(BufferEnqueuer.CODEC_LOCK) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, d, flags)
                            }
                        } catch (e: RuntimeException) {
                            var e = e
                            val errorRef = enqueuer.pendingError
                            do {
                                while (!errorRef.compareAndSet(null, e)) {
                                    if (errorRef.get() != null) {
                                        break
                                    }
                                }
                                break
                            } while (false)
                        }
                    }

                    // A what of 2 wakes a thread waiting on the enqueuer's condition; no params
                    // object is pooled for it.
                    2 -> enqueuer.condition.signal()
                    else -> {
                        // An unknown code is recorded as an error carrying the code number as its
                        // message, not thrown.
                        var e = IllegalStateException(message.what.toString())
                        val errorRef = enqueuer.pendingError
                        do {
                            while (!errorRef.compareAndSet(null, e)) {
                                if (errorRef.get() != null) {
                                    break
                                }
                            }
                            break
                        } while (false)
                    }
                }
                // Params is non-null only for what 0 and 1; the object goes back to the shared
                // pool for reuse, so it must not be touched afterwards.
                if (params != null) {
                    synchronized(BufferEnqueuer.PARAMS_POOL) { BufferEnqueuer.PARAMS_POOL.add(params) }
                }
            }

            // The ids -1, -2 and -3 are the dialog button constants, passed as the which argument
            // to the listener carried in obj; the dialog comes from a weak reference and is null
            // once collected.
            2 -> when (message.what) {
                -3, -2, -1 -> (message.obj as DialogInterface.OnClickListener).onClick(
                    (this.payload as WeakReference<*>).get() as DialogInterface?, message.what
                )

                // A what of 1 dismisses the dialog carried in obj; other codes are ignored.
                1 -> (message.obj as DialogInterface).dismiss()
            }

            else -> {
                // Handling is skipped while the crash guard reports this handler as crashing, and
                // any throwable below goes to the guard instead of propagating.
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        val client = this.payload as ServiceClient
                        // Messages with any other id are ignored and leave the binding in place.
                        if (message.what == client.replyMessageId) {
                            val data: Bundle = message.data
                            // The presence of an error-type string means failure, which is
                            // reported as a null reply.
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                client.onReply(null)
                            } else {
                                client.onReply(data)
                            }

                            try {
                                // The client unbinds after a matching reply, and the
                                // IllegalArgumentException thrown when it is not bound is
                                // swallowed.
                                client.context.unbindService(client)
                            } catch (e: IllegalArgumentException) {
                                // Ignore exception for unbinding
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, this)
                    }
                }
            }
        }
    }
}
