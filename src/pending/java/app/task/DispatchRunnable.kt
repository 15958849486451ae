/*
 * Runs one deferred action chosen by kind, casting target, arg and extra to whatever that branch
 * expects, so the creator must pair each kind with matching objects or run throws
 * ClassCastException. The branches cover several unrelated jobs: an HTTPS request whose response
 * goes to a callback, rebuilding a media queue, loading emoji font metadata on a supplied
 * executor, initialising ad adapters, registering an extension, recording an event hash in a
 * database, and completing login requests. Any kind not matched by 0 to 12 falls into the final
 * branch. Branches share no state between runs.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import app.analytics.MediaQueueTracker
import app.collect.FixedList
import app.collect.ListBuilder
import app.concurrent.TaskCompletion
import app.core.EmojiConfigFactory
import app.core.MetadataLoaderCallback
import app.device.DeviceInfo
import app.dispatch.EventTarget
import app.emoji.BackgroundFontLoader
import app.event.Event
import app.event.ResultHandler
import app.extension.ExtensionContainer
import app.extension.ExtensionLoader
import app.extension.ExtensionManager
import app.function.ResultCallback
import app.history.EventHistory
import app.historydb.EventHistoryDatabase
import app.login.IntentHandler
import app.net.HttpConnection
import app.rewards.AnalyticsCollector
import app.rewards.TimelinePeriod
import app.source.MediaLoadData
import app.source.MediaPeriodKey
import app.source.MediaSourceListener
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.igaworks.ssp.SdkInitListener
import com.igaworks.ssp.common.adapter.ADOPAdapter
import com.igaworks.ssp.common.adapter.AdForusAdapter
import com.igaworks.ssp.common.adapter.AdmobAdapter
import com.igaworks.ssp.common.adapter.GAMAdapter
import com.samsung.everland.iam.bridge.plugin.AppPlugin
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ThreadPoolExecutor
import merge.DatabaseOpenMode
import merge.StorageUtils

/**
 * Runs one of several deferred actions, selected by [kind], on the given objects.
 */
class DispatchRunnable(
    val target: Any?,
    val arg: Any?,
    val kind: Int,
    val extra: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 validates and sends the request described by arg, then hands the result to
            // the ResponseCallback in extra, or null when a check or the connection fails.
            0 -> {
                val params = arg as RequestParams
                val url = params.url as String?

                val response: HttpResponse? = run block@{
                    // A quick substring test comes first; a URL that only contains https somewhere
                    // passes here and is rejected later by the protocol check.
                    if (url == null || !url.contains("https")) {
                        PushLogger.warning("Services", "c", "Invalid URL (" + url + "), only HTTPS protocol is supported")
                        return@block null
                    }

                    val properties = HashMap<String, String>()
                    // Device headers are added only when the device info service exists; otherwise
                    // only caller headers are sent.
                    val deviceInfo = ServiceProvider.instance.deviceInfoService as DeviceInfo?
                    if (deviceInfo != null) {
                        var osVersion = "Android " + Build.VERSION.RELEASE
                        osVersion = if (DeviceInfo.isBlankString(osVersion)) "unknown" else osVersion
                        var language = deviceInfo.languageTag()
                        language = if (DeviceInfo.isBlankString(language)) "unknown" else language
                        var deviceModel = Build.MODEL
                        deviceModel = if (DeviceInfo.isBlankString(deviceModel)) "unknown" else deviceModel
                        var bId = Build.ID
                        bId = if (DeviceInfo.isBlankString(bId)) "unknown" else bId
                        // Every blank part is replaced with unknown beforehand, so no slot is
                        // empty; with all parts blank this gives Mozilla/5.0 (Linux; U; Android
                        // 13; unknown; unknown Build/unknown) when the release is 13.
                        val userAgent = "Mozilla/5.0 (Linux; U; $osVersion; $language; $deviceModel Build/$bId)"
                        if (!userAgent.trim().isEmpty()) {
                            properties["User-Agent"] = userAgent
                        }
                        val acceptLanguage = deviceInfo.languageTag()
                        if (acceptLanguage != null && !acceptLanguage.trim().isEmpty()) {
                            properties["Accept-Language"] = acceptLanguage
                        }
                    }

                    val headers = params.headers as Map<String, String>?
                    if (headers != null) {
                        // Caller headers are merged last, so they override the User-Agent and
                        // Accept-Language set above.
                        properties.putAll(headers)
                    }

                    val parsedUrl: URL
                    try {
                        parsedUrl = URL(url)
                    } catch (e: MalformedURLException) {
                        PushLogger.warning("Services", "c", String.format("Could not connect, invalid URL (%s) [%s]!!", url, e))
                        return@block null
                    }

                    val protocol = parsedUrl.protocol
                    // The parsed scheme must equal https, ignoring case; otherwise the request
                    // ends with null and nothing is logged.
                    if (protocol == null || !"https".equals(protocol, ignoreCase = true)) {
                        return@block null
                    }

                    try {
                        val connection = HttpConnection(parsedUrl)
                        // A method the connection rejects ends the request before any headers or
                        // timeouts are applied.
                        if (!connection.setRequestMethod(params.method as HttpMethod?)) {
                            return@block null
                        }

                        connection.setRequestProperties(properties)
                        // Timeouts are kept in seconds and passed on in milliseconds.
                        connection.setConnectTimeout(params.connectTimeout * 1000)
                        connection.setReadTimeout(params.readTimeout * 1000)
                        // The optional body is sent, and connect's result, which may itself be
                        // null, becomes the response.
                        return@block connection.connect(params.body as ByteArray?)
                    } catch (e: IOException) {
                        PushLogger.warning("Services", "c", "Could not create a connection to URL (" + url + ") [" + (e.localizedMessage ?: e.message) + "]")
                        return@block null
                    } catch (e: SecurityException) {
                        PushLogger.warning("Services", "c", "Could not create a connection to URL (" + url + ") [" + (e.localizedMessage ?: e.message) + "]")
                        return@block null
                    }
                }

                (extra as ResponseCallback).onResponse(response)
            }
            // Kind 1 replaces the tracker's queue with a fixed copy of the built list. The first
            // entry becomes the playing period and extra the reading period only when the list is
            // non-empty, so an empty list keeps the previous periods.
            1 -> {
                val bulk = target as AnalyticsCollector
                val desired = (arg as ListBuilder).build()
                val defaultHandler = bulk.queueState
                val activity = defaultHandler.player
                val callback = defaultHandler.queueTracker

                callback.queue = FixedList.copyOf(desired)
                if (!desired.isEmpty()) {
                    callback.playingPeriod = desired[0] as MediaPeriodKey
                    callback.readingPeriod = extra as MediaPeriodKey
                }

                // The current period is computed only when unset; an existing value survives even
                // though the queue just changed.
                if (callback.currentPeriod == null) {
                    callback.currentPeriod = MediaQueueTracker.findCurrentPeriod(activity, callback.queue as FixedList, callback.playingPeriod as MediaPeriodKey?, callback.period as TimelinePeriod)
                }
                callback.updateTimelines(activity.currentTimeline())
            }
            // Kind 2 loads emoji metadata on the given executor. Any failure, including a device
            // without a font provider, goes to the callback and shuts the executor down, since no
            // load will run on it.
            2 -> {
                val resumer = target as BackgroundFontLoader
                val callback = arg as MetadataLoaderCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    val provider = EmojiConfigFactory.create(resumer.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val dispatcher = provider.a as androidx.emoji2.text.m_2
                    // The executor is assigned while holding the dispatcher's lock, so threads
                    // that read it under the same lock see the new value.
                    synchronized(dispatcher.d) {
                        dispatcher.f = executor
                    }
                    provider.a.a(androidx.emoji2.text.h_2(callback, executor))
                } catch (t: Throwable) {
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }
            3 -> {
                // Kinds 3 to 6 differ only in the adapter class whose static a receives the
                // adapter, context and listener.
                ADOPAdapter.a(target as ADOPAdapter, arg as Context, extra as SdkInitListener)
            }
            4 -> {
                AdForusAdapter.a(target as AdForusAdapter, arg as Context, extra as SdkInitListener)
            }
            5 -> {
                AdmobAdapter.a(target as AdmobAdapter, arg as Context, extra as SdkInitListener)
            }
            6 -> {
                GAMAdapter.a(target as GAMAdapter, arg as Context, extra as SdkInitListener)
            }
            7 -> {
                AppPlugin.showTitleLayout(target as AppPlugin, arg as String, extra as String)
            }
            // Kind 8 registers an extension class once, keyed by its fully qualified name. If the
            // name is already present, nothing new is stored, and a given callback is wrapped in a
            // task and passed to the manager's execute.
            8 -> {
                val event = target as Class<*>
                val adsViser = arg as ExtensionManager
                val eventName = event.name
                val adControllers = adsViser.registeredExtensions

                if (adControllers.containsKey(eventName)) {
                    val callback = extra as ResultCallback?
                    callback?.let {
                        adsViser.execute(com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.a_2(11, it))
                    }
                } else {
                    val factory = ExtensionLoader(adsViser, extra as ResultCallback?, event)
                    // The loader keeps the manager, the callback, which may be null, and the
                    // class, so the container can build the extension later.
                    adControllers[eventName] = ExtensionContainer(event, factory)
                }
            }
            9 -> {
                // Kind 9 forwards load data together with the window index and period id taken
                // from the target.
                val hub = target as EventTarget
                (arg as MediaSourceListener).onMediaLoadData(hub.windowIndex, hub.periodId, extra as MediaLoadData)
            }
            10 -> {
                val dispatch = target as IntentHandler
                val intent = arg as Intent
                val obtained = extra as TaskCompletion
                try {
                    dispatch.handle(intent)
                } finally {
                    // setResult runs in finally, so the completion is resolved with null even when
                    // handling throws; that exception still leaves run.
                    obtained.setResult(null)
                }
            }
            11 -> {
                // Kind 11 stores the event's hash and timestamp when its data yields a nonzero
                // hash, then reports the outcome to the handler.
                val behaviour = target as Event
                val consumer = arg as EventHistory
                val operation = extra as ResultHandler

                var success = false
                val criteria = behaviour.eventData
                val eventTask = behaviour.mask
                // Null eventData gives hash 0, and so does a zero computed hash; in either case
                // nothing is stored and success stays false.
                val criteriaHash = if (criteria != null) StorageUtils.computeHash(criteria, eventTask) else 0L

                val status = if (criteriaHash != 0L) "Recording" else "Not Recording"
                PushLogger.debug("MobileCore", "AndroidEventHistory", "%s hash(" + criteriaHash + ") for Event(" + behaviour.name + ')', status)

                if (criteriaHash != 0L) {
                    val consumerHistory = consumer.historyDatabase as EventHistoryDatabase
                    val additional = behaviour.timestamp
                    // Open, insert and close all happen under the history lock, and finally closes
                    // the database even after a failed insert, so each record opens a fresh
                    // connection.
                    synchronized(consumerHistory.lock) {
                        try {
                            consumerHistory.database = StorageUtils.openDatabase((consumerHistory.databaseFile as File).path, DatabaseOpenMode.READ_WRITE)
                            val values = ContentValues().apply {
                                put("eventHash", criteriaHash)
                                put("timestamp", additional)
                            }
                            // insert returns the new row id or -1, and a null database also maps
                            // to -1, so only a positive id counts as success.
                            val inserted = (consumerHistory.database as SQLiteDatabase?)?.insert("Events", null, values) ?: -1L
                            if (inserted > 0L) {
                                success = true
                            }
                        } catch (e: Exception) {
                            PushLogger.warning("MobileCore", "AndroidEventHistoryDatabase", "Failed to insert rows into the table (%s)", e.localizedMessage ?: e.message)
                        } finally {
                            consumerHistory.closeDatabase()
                        }
                    }
                }

                // Passes success and its negation; for example, a skipped record gives false and
                // true.
                EventHistory.notifyHandler(operation, success, !success)
            }
            12 -> {
                // Kind 12 calls i and then n with the request and extras; if either throws
                // FacebookException, n is called with null extras and the exception instead.
                val method = target as CustomTabLoginMethodHandler
                val request = arg as LoginClient.Request
                val extras = extra as Bundle
                try {
                    method.i(request, extras)
                    method.n(request, extras, null)
                } catch (ex: FacebookException) {
                    method.n(request, null, ex)
                }
            }
            else -> {
                // The more specific FacebookServiceException is caught first, so its error fields
                // are passed on; any other FacebookException passes only its message.
                val method = target as NativeAppLoginMethodHandler
                val request = arg as LoginClient.Request
                val extras = extra as Bundle
                try {
                    method.i(request, extras)
                    method.o(request, extras)
                } catch (e: FacebookServiceException) {
                    val error = e.b()
                    method.n(request, error.d, error.a(), error.b.toString())
                } catch (ex: FacebookException) {
                    method.n(request, null, ex.message, null)
                }
            }
        }
    }
}
