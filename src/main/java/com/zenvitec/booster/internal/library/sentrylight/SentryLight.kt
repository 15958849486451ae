/*
 * Installs a handler for uncaught exceptions and sends crashes and manually captured errors to a
 * Sentry endpoint given by a DSN. The companion's init creates the instance. Its init block turns
 * the DSN into a config, builds the Dagger component and gets SentryAPI injected. Crashes and
 * captureEvent both go through report, which filters events by stack trace and sends them on the
 * scheduler, while destroy undoes the handler swap and cancels pending sends.
 */
package com.zenvitec.booster.internal.library.sentrylight

import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.di.SentryScope
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.dto.mapper.SentryConfigMapper
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.JsonObject
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SentryScope
class SentryLight private constructor(
    private val scheduler: Scheduler,
    dsn: String,
    private val isDebug: Boolean,
) : Thread.UncaughtExceptionHandler {
    /**
     * Property initializers run before the init block installs this object, so this holds the
     * handler that was in place before construction.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private val disposables = CompositeDisposable()

    /**
     * The same JsonObject is handed to every event rather than a copy.
     */
    private val tags = JsonObject()
    private var userId: String? = null

    init {
        val sentryConfig = SentryConfigMapper().of(dsn)
        val sentryComponent = DaggerSentryLightComponent.builder()
            .setSentryConfig(sentryConfig)
            .build()
        sentryComponent.inject(this)
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    @Inject
    internal lateinit var sentryAPI: SentryAPI

    private fun report(e: Throwable, level: SentryEventLevel, onComplete: () -> Unit) {
        // Without an injected API nothing is sent, but onComplete still runs so a crash is still
        // passed on to the earlier handler.
        if (!::sentryAPI.isInitialized) {
            onComplete()
            return
        }

        val event = SentryEvent(
            isAppDebug = isDebug,
            message = e.message,
            userId = userId,
            level = level,
            tags = tags,
            throwable = e,
        )

        // Only report errors whose stack trace passes through booster code outside this library.
        val sendReport = event.exception.values.any {
            // A throwable whose whole cause chain has empty stack traces yields no values, matches
            // nothing and is never sent.
            it.stacktrace.frames.any {
                it.module.contains("com.zenvitec.booster") && !it.module.contains("sentrylight")
            }
        }

        if (sendReport) {
            // Kept in disposables so destroy can cancel it; success and failure both end in
            // onComplete, run on the scheduler's thread.
            disposables.add(
                sentryAPI.sendEvent(event)
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .subscribe({ onComplete() }, { onComplete() }),
            )
        } else {
            onComplete()
        }
    }

    private fun propagateUncaughtException(thread: Thread, e: Throwable) {
        defaultHandler?.uncaughtException(thread, e)
    }

    fun addTag(key: String, value: String) {
        tags.addProperty(key, value)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The earlier handler is called only once the send succeeds, fails or is skipped.
        report(throwable, SentryEventLevel.FATAL) {
            propagateUncaughtException(thread, throwable)
        }
    }

    companion object {
        @Volatile
        internal var instance: SentryLight? = null

        @JvmStatic
        fun init(dsn: String, isDebug: Boolean): SentryLight {
            synchronized(this) {
                instance = SentryLight(Schedulers.io(), dsn, isDebug)
            }
            return instance!!
        }

        @JvmStatic
        fun captureEvent(
            throwable: Throwable,
            level: SentryEventLevel,
            onComplete: () -> Unit = {},
        ) {
            // With no instance nothing is reported and onComplete is never called.
            instance?.report(throwable, level, onComplete)
        }

        @JvmStatic
        fun destroy() {
            // Reads instance before it is cleared below; with no instance this sets the default
            // handler to null.
            Thread.setDefaultUncaughtExceptionHandler(instance?.defaultHandler)
            instance?.disposables?.dispose()
            instance = null
        }
    }
}
