/*
 * Combines many single-method callback interfaces into one class whose constructor argument kind
 * selects what each override does, so each instance plays one role. apply, test and fromBundle
 * convert or filter values: they encode a payload to bytes, take parts out of a Pair2 or an Ad,
 * fall back to a default BenefitSettings on a Throwable, and rebuild media track groups, ad
 * playback state and text cues from Bundle entries keyed by small integers written in base 36.
 * onCompleted, when passed true, starts process-wide work: it installs an uncaught exception
 * handler, uploads stored report files, or schedules a repeating watchdog check. create builds
 * component instances from a ListHolder and shares one lazily created DispatchHolder. The other
 * overrides pass their argument to shared handlers or only read it.
 */
package app.dispatch3

import ads.AdGroupState
import ads.AdPlaybackInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.support2.ReportFiles
import app.support2.ReportParser
import app.support2.ShieldFlags
import banner.BoosterEventHandler
import banner.SdkEnabledGetter
import bundles.BundleListReader
import collect.ArrayBackedList
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.lib.BuzzLog
import com.facebook.login.widget.LoginButton
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import compare.ReportComparator
import components.ComponentKey
import components.InstanceFactory
import container.ListHolder
import crashguard.CrashGuard
import crashreport.CrashReportHandler
import diagnostics.ReportSender
import dispatch.DispatchHolder
import dispatch.VersionEntry
import dispatch.VersionPublisher
import encoding.PayloadEncoders
import errors.ErrorReport
import features.Feature
import features.FeatureCallback
import features.FeatureRegistry
import features.ReportNameFilter
import features.SdkUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import login.ResultListener
import media.BundleConvertible
import media.BundleCreator
import media.MediaFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payload.ReportPayload
import requests.RequestBuilder
import results.ActivityResultHandler
import rx.Function
import rx.Predicate
import rx.Supplier
import sdk.BatchTask
import sdk.LoginOutcome
import sdk.ReportCallback
import sdk.RequestBatch
import sdk.SdkCore
import sdk.SdkSettings
import sorting.ListSorter
import status.StatusInfo
import status.StatusKind
import status.StatusObserver
import subtitles.TextCue
import tasks.FailureListener
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskContinuation
import tuples.Pair2
import watchdog.WatchdogScheduler
import watchdog.WatchdogStarter

/**
 * Each override that branches switches on kind, and any value it does not list falls into its else
 * branch. The same kind number can therefore mean different things in different methods, and an
 * unlisted value takes the default path instead of failing.
 */
class TaskDispatcher(@JvmField val kind: Int) : BundleCreator, TaskContinuation, InstanceFactory, ResultListener, Predicate, Function, FeatureCallback,
    SuccessListener, FailureListener, StatusObserver, Supplier, ActivityResultCallback<Any?> {

    /**
     * Every result goes to the shared ActivityResultHandler, whatever kind is.
     */
    override fun onActivityResult(o: Any?) {
        ActivityResultHandler.instance.invoke(o)
    }

    /**
     * Kind 5 encodes a ReportPayload, kind 8 unwraps an Ad from a Pair2, and every other kind
     * treats the argument as a Throwable.
     */
    override fun apply(o: Any?): Any {
        return when(kind) {
            5 -> {
                val o1 = o as ReportPayload
                val baos = ByteArrayOutputStream()
                try {
                    // An IOException is swallowed, so the method returns whatever bytes were
                    // written before the failure, which may be none.
                    PayloadEncoders.encoder.encode(o1, baos)
                } catch (e: IOException) { }
                baos.toByteArray()
            }
            // Casts the pair's first element to Ad, so any other content throws
            // ClassCastException.
            8 -> (o as Pair2).first() as Ad
            else -> {
                // The message is logged as a warning, and a freshly built default BenefitSettings
                // is returned in place of the fetched one.
                val o1 = o as Throwable
                BuzzLog.w("UnitManager", "Failure to fetch Benefit Unit(" + o1.message + "), Return Default BenefitSettings")
                BenefitSettings()
            }
        }
    }

    /**
     * Kind 0 reads the wrapper's value, and every other kind forwards the argument to the shared
     * BoosterEventHandler.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> (o as ResultWrapper).value
            else -> BoosterEventHandler.instance.invoke(o)
        }
    }

    /**
     * Bundle keys are integers rendered in base 36 by toString(Character.MAX_RADIX), so 0 to 9
     * stay as digits and 10 to 16 become "a" to "g"; for example, 13 becomes "d". Kind 1 builds a
     * track group, 2 a group array, 12 an AdPlaybackInfo, 13 an AdGroupState, and any other kind a
     * TextCue.
     */
    override fun fromBundle(bundle: Bundle): BundleConvertible {
        return when(kind) {
            1 -> {
                val list = bundle.getParcelableArrayList<Bundle>(0.toString(Character.MAX_RADIX))
                // A missing list gives an empty track list instead of failing, and each present
                // entry is decoded through MediaFormat.CREATOR.
                val tracks = if (list == null) ArrayBackedList.EMPTY else BundleListReader.readList(MediaFormat.CREATOR, list)
                // If key 1 is absent, the default passed to getString is used instead of null.
                val stringExtra = bundle.getString(1.toString(Character.MAX_RADIX), "")
                MediaTrackGroup(stringExtra, *tracks.toTypedArray())
            }
            2 -> {
                // If the list is absent, the method returns an empty MediaTrackGroupArray at once,
                // before any decoding.
                val list = bundle.getParcelableArrayList<Bundle>(0.toString(Character.MAX_RADIX)) ?: return MediaTrackGroupArray()
                val groups = BundleListReader.readList(MediaTrackGroup.CREATOR, list)
                MediaTrackGroupArray(*groups.toTypedArray())
            }
            12 -> {
                val list = bundle.getParcelableArrayList<Bundle>(1.toString(Character.MAX_RADIX))
                // The array has one slot per nested Bundle, each decoded by AdGroupState.CREATOR,
                // and a missing key gives an empty array.
                val trackGroups = if (list == null) emptyArray<AdGroupState>() else Array(list.size) {
                    AdGroupState.CREATOR.fromBundle(list[it] as Bundle) as AdGroupState
                }
                // Key 2 defaults to 0 and key 3 to the given constant when absent, and key 4 uses
                // Bundle.getInt's default of 0.
                AdPlaybackInfo(trackGroups, bundle.getLong(2.toString(Character.MAX_RADIX), 0L), bundle.getLong(3.toString(Character.MAX_RADIX), -9223372036854775807L), bundle.getInt(4.toString(Character.MAX_RADIX)))
            }
            13 -> {
                // Key 0 falls back to Bundle.getLong's default of 0 when absent, while key 1 falls
                // back to -1.
                val j = bundle.getLong(0.toString(Character.MAX_RADIX))
                val i = bundle.getInt(1.toString(Character.MAX_RADIX), -1)
                val uriArrayList = bundle.getParcelableArrayList<Uri>(2.toString(Character.MAX_RADIX))
                val iArr = bundle.getIntArray(3.toString(Character.MAX_RADIX))
                val jArr = bundle.getLongArray(4.toString(Character.MAX_RADIX))
                // Missing arrays are replaced by empty ones, so the AdGroupState constructor never
                // gets null for its int, Uri or long arrays.
                AdGroupState(j, i, iArr ?: IntArray(0), uriArrayList?.toTypedArray() ?: emptyArray<Uri>(), jArr
                ?: LongArray(0), bundle.getLong(5.toString(Character.MAX_RADIX)), bundle.getBoolean(6.toString(Character.MAX_RADIX)))
            }
            else -> {
                // In the TextCue branch, absent numeric keys become sentinels: -Float.MAX_VALUE
                // for floats and Integer.MIN_VALUE for ints. Key "g" defaults to 0f and key "d" to
                // Color.BLACK.
                val cue = bundle.getCharSequence(0.toString(Character.MAX_RADIX))
                val alignment = bundle.getSerializable(1.toString(Character.MAX_RADIX)) as Layout.Alignment?
                val alignment2 = bundle.getSerializable(2.toString(Character.MAX_RADIX)) as Layout.Alignment?
                val bitmap: Bitmap? = bundle.getParcelable(3.toString(Character.MAX_RADIX))
                // Keys 4 and 5 are read as a pair, so a bundle holding only key 4 falls back to
                // the sentinels for both values.
                val line = if (bundle.containsKey(4.toString(Character.MAX_RADIX)) && bundle.containsKey(5.toString(Character.MAX_RADIX))) bundle.getFloat(4.toString(Character.MAX_RADIX)) else -java.lang.Float.MAX_VALUE
                val line2 = if (bundle.containsKey(4.toString(Character.MAX_RADIX)) && bundle.containsKey(5.toString(Character.MAX_RADIX))) bundle.getInt(5.toString(Character.MAX_RADIX)) else Integer.MIN_VALUE
                val size = if (bundle.containsKey(6.toString(Character.MAX_RADIX))) bundle.getInt(6.toString(Character.MAX_RADIX)) else Integer.MIN_VALUE
                val size2 = if (bundle.containsKey(7.toString(Character.MAX_RADIX))) bundle.getFloat(7.toString(Character.MAX_RADIX)) else -java.lang.Float.MAX_VALUE
                val size3 = if (bundle.containsKey(8.toString(Character.MAX_RADIX))) bundle.getInt(8.toString(Character.MAX_RADIX)) else Integer.MIN_VALUE
                // Keys "a" and 9 are paired the same way. The constructor below receives the key 9
                // int (line4) before the key "a" float (line3).
                val line3 = if (bundle.containsKey(10.toString(Character.MAX_RADIX)) && bundle.containsKey(9.toString(Character.MAX_RADIX))) bundle.getFloat(10.toString(Character.MAX_RADIX)) else -java.lang.Float.MAX_VALUE
                val line4 = if (bundle.containsKey(10.toString(Character.MAX_RADIX)) && bundle.containsKey(9.toString(Character.MAX_RADIX))) bundle.getInt(9.toString(Character.MAX_RADIX)) else Integer.MIN_VALUE
                val textSize = if (bundle.containsKey(11.toString(Character.MAX_RADIX))) bundle.getFloat(11.toString(Character.MAX_RADIX)) else -java.lang.Float.MAX_VALUE
                val textSize2 = if (bundle.containsKey(12.toString(Character.MAX_RADIX))) bundle.getFloat(12.toString(Character.MAX_RADIX)) else -java.lang.Float.MAX_VALUE
                val backgroundColor = if (bundle.containsKey(13.toString(Character.MAX_RADIX))) bundle.getInt(13.toString(Character.MAX_RADIX)) else Color.BLACK
                val backgroundColorSet = bundle.containsKey(13.toString(Character.MAX_RADIX))
                // Key "e" counts only when key "d" is also present; for example, "e"=true without
                // "d" gives false.
                val windowColor = bundle.getBoolean(14.toString(Character.MAX_RADIX), false) && backgroundColorSet
                val windowColor1 = if (bundle.containsKey(15.toString(Character.MAX_RADIX))) bundle.getInt(15.toString(Character.MAX_RADIX)) else Integer.MIN_VALUE
                val marginPercent = if (bundle.containsKey(16.toString(Character.MAX_RADIX))) bundle.getFloat(16.toString(Character.MAX_RADIX)) else 0f
                // Argument order matters: the constructor gets the two alignments, the bitmap,
                // then the key 4, 5, 6, 7 and 8 values, then key 9, key "a", and onward to key
                // "g".
                TextCue(cue, alignment, alignment2, bitmap, line, line2, size, size2, size3, line4, line3, textSize, textSize2, windowColor, backgroundColor, windowColor1, marginPercent)
            }
        }
    }

    override fun onResult(o: Any?) {
        // Casts to LoginOutcome, so any other result type throws ClassCastException.
        o as LoginOutcome
        LoginButton.x
    }

    /**
     * Kind 4 delegates to the messaging registrar. Every other kind collects all registered
     * VersionEntry components into a VersionPublisher.
     */
    override fun create(s: ListHolder): Any? {
        return when(kind) {
            4 -> FirebaseMessagingRegistrar.a(s)
            else -> {
                val entrySet = s.getAll(ComponentKey.of(VersionEntry::class.java))
                // The instance is checked once without the lock and again inside it, so threads
                // that race here still create only one DispatchHolder.
                val sharedInstance = DispatchHolder.instance ?: synchronized(DispatchHolder::class.java) {
                    DispatchHolder.instance ?: DispatchHolder(0).also { DispatchHolder.instance = it }
                }
                VersionPublisher(entrySet, sharedInstance)
            }
        }
    }

    /**
     * Kind 6 passes ads that have a creative, kind 7 returns the pair's second element, and other
     * kinds cast the delegate's result, so a non-Boolean result throws.
     */
    override fun test(o: Any?): Boolean {
        return when(kind) {
            6 -> (o as Ad).creative != null
            7 -> (o as Pair2).second() as Boolean
            else -> SdkEnabledGetter.instance.invoke(o) as Boolean
        }
    }

    /**
     * Ignores the task and always continues with the boxed value 403.
     */
    override fun then(g: PendingTask): Any {
        return Integer.valueOf(403)
    }

    /**
     * Every branch acts only when o is true, so false does nothing. Kind 9 sets up crash handling,
     * kind 10 uploads error reports, and any other kind starts the watchdog.
     */
    override fun onCompleted(o: Boolean) {
        when(kind) {
            9 -> if (o) {
                // install the uncaught exception handler only once
                synchronized(CrashReportHandler.lock) {
                    // Pending reports are sent on every true call, even when a handler is already
                    // installed.
                    if (SdkSettings.isEnabled()) {
                        ReportSender.sendPending()
                    }
                    if (CrashReportHandler.current != null) {
                        Log.w("u6.a", "Already enabled!")
                    } else {
                        // Holding the lock makes the check and install one step, so two concurrent
                        // calls cannot both install. The new handler receives the previous default
                        // handler.
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = CrashReportHandler(defaultHandler)
                        CrashReportHandler.current = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (FeatureRegistry.isEnabled(Feature.CrashShield)) {
                    ShieldFlags.enabled = true
                    if (SdkSettings.isEnabled() && !SdkUtils.isRestricted()) {
                        val dir = ReportFiles.reportDir()
                        // A null directory, or a null result from listFiles, becomes an empty
                        // array, so no requests are built.
                        val files: Array<File> = if (dir == null) arrayOf() else dir.listFiles(ReportNameFilter(3)) ?: arrayOf()
                        val list = ArrayList<Any?>()
                        for (file in files) {
                            val report = ReportParser.parse(file)
                            // Invalid reports are skipped, and a JSONException drops only the
                            // report being processed.
                            if (report.isValid()) {
                                val json = JSONObject()
                                try {
                                    json.put("crash_shield", report.toString())
                                    // The request path is the app id followed by "/instruments",
                                    // and each request carries its own ReportCallback(2, report).
                                    list.add(RequestBuilder.newPost(null,
                                        String.format("%s/instruments", SdkCore.getAppId()), json, ReportCallback(2, report)))
                                } catch (e: JSONException) { }
                            }
                        }
                        // No batch is prepared or run when no report was valid.
                        if (list.isNotEmpty()) {
                            val batch = RequestBatch(list)
                            SdkUtils.prepare(batch)
                            BatchTask(batch).executeOnExecutor(SdkCore.getExecutor())
                        }
                    }
                    // CrashGuard is enabled only on the CrashShield path, after any upload has
                    // been queued.
                    CrashGuard.enabled = true
                }
                FeatureRegistry.isEnabled(Feature.ThreadCheck)
            }
            10 -> if (o) {
                if (SdkSettings.isEnabled() && !SdkUtils.isRestricted()) {
                    val dir = ReportFiles.reportDir()
                    // Uses ReportNameFilter(4), which selects a different set of files from the
                    // crash path's filter 3.
                    val files: Array<File> = if (dir == null) arrayOf() else dir.listFiles(ReportNameFilter(4)) ?: arrayOf()
                    val list = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport()
                        val name = file.name
                        report.fileName = name
                        val json = ReportFiles.readJson(name)
                        if (json != null) {
                            // When the JSON exists, a missing timestamp gives 0L and a missing
                            // error_message gives null.
                            report.timestamp = json.optLong("timestamp", 0L)
                            report.message = json.optString("error_message", null)
                        }
                        // A report is kept only when both message and timestamp are non-null after
                        // reading.
                        if (report.message != null && report.timestamp != null) {
                            list.add(report)
                        }
                    }
                    // Sorting happens before the cap, so the first 1000 reports in comparator
                    // order are the ones sent.
                    ListSorter.sort(list, ReportComparator(20))
                    // at most 1000 reports are sent
                    val array = JSONArray()
                    var i = 0
                    // For example, 1500 valid reports put 1000 into the array, yet the callback
                    // below still gets all 1500.
                    while (i < list.size && i < 1000) {
                        array.put(list[i])
                        i++
                    }
                    ReportFiles.send("error_reports", array, ReportCallback(3, list))
                }
            }
            else -> if (o) {
                // Holds the class lock so start-up does not interleave with other code that locks
                // WatchdogStarter.
                synchronized(WatchdogStarter::class.java) {
                    if (!CrashGuard.isDisabled(WatchdogStarter::class.java)) {
                        try {
                            // getAndSet marks the watchdog as started before doing any work, so
                            // later calls skip it even if this attempt throws.
                            if (!WatchdogStarter.started.getAndSet(true)) {
                                if (SdkSettings.isEnabled()) {
                                    WatchdogStarter.processExisting()
                                }
                                if (!CrashGuard.isDisabled(WatchdogScheduler::class.java)) {
                                    try {
                                        // Runs the check immediately and then every 500 ms on the
                                        // shared executor.
                                        WatchdogScheduler.executor.scheduleAtFixedRate(WatchdogScheduler.checkTask, 0L, 500, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        CrashGuard.handle(e, WatchdogScheduler::class.java)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Any failure during start-up is passed to CrashGuard with
                            // WatchdogStarter as the source class.
                            CrashGuard.handle(e, WatchdogStarter::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 18 expects a non-null StatusKind. Other kinds accept a nullable StatusInfo, whose
     * toString gives "null" for a null value instead of throwing.
     */
    override fun onChanged(q: Any?) {
        when(kind) {
            18 -> {
                val q1 = q as StatusKind
                q1.name
            }
            else -> {
                val q1 = q as StatusInfo?
                q1.toString()
            }
        }
    }

    /**
     * Only converts the exception to a string, whatever kind is.
     */
    override fun onFailure(t: Exception) {
        t.toString()
    }
}
