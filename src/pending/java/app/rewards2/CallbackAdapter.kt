/*
 * A single adapter implements several callback interfaces and picks its behavior from
 * componentControl, casting impl to whatever type the called method or branch needs. Refresh, run,
 * score, event-listener creation, content commit, service construction and file-ready callbacks
 * each treat impl as one fixed type. apply and accept instead switch on componentControl to
 * forward the argument to a matching handler. The file-ready path reads a binary weights file into
 * named RuleSet arrays, renames keys through MapHolder.keyMapping, builds a MapHolder model and
 * then resolves every RuleEntry held in impl; a call whose cast of impl does not match throws
 * ClassCastException.
 */
package app.rewards2

import adflow.AdResult
import app.ads.RewardCallbackHandler
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import codec.CodecInfo
import codec.CodecScorer
import collect.ValueCollector
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointLoadFailureAction
import com.zenvitec.booster.internal.feature.point.presentation.PointLoadedAction
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryErrorAction
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryLoadedAction
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel
import com.zenvitec.booster.internal.feature.reward.presentation.ViewStateUpdater
import com.zenvitec.buzzad.benefit.BaseRewardManagerCallback
import com.zenvitec.buzzad.benefit.BaseRewardManagerListener
import com.zenvitec.buzzad.benefit.core.ad.AdsLoaderCallback
import com.zenvitec.buzzad.benefit.core.ad.AdsLoaderListener
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import config.RewardConfig
import content.CancellationContext
import dispatch.DispatchType
import download.FileCallback
import download.FileDownloader
import app.events.dispatch.TaggedDelegate
import factory.ObjectFactoryResult
import factory.ObjectFactoryType
import app.database.migration.FeedRewardCallback
import holder.ListHolder
import inputcontent.InputContentSource
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.Executor
import media.TrackFormat
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import org.json.JSONObject
import pipeline.PipelineResult
import point.PointFragmentAction
import point.PointRedemptionHistoryFragmentAction
import provider.ServiceProvider
import reactive.SingleSource
import refresh.RefreshListener
import app.reward.FcmTokenSender
import app.reward.LoadRewardOnConfig
import app.reward.RewardLoginStateHandler
import rules.MapHolder
import rules.RuleEntry
import rules.RuleFileSource
import rules.RuleSet
import rx.Function
import rx.ResultCallback
import rx.RunAction
import safety.Guard
import scan.ScanStatusCallback
import sentry.SentryLightCallback
import sentry.SentryLightListener
import services.ServiceFactory
import services.ServiceKey
import viewcontent.ContentBuilder
import viewcontent.ContentDispatch
import viewcontent.LegacyContentBuilder

/**
 * componentControl selects the branch in apply and accept, and impl is the delegate object, whose
 * type is fixed only by the cast in whichever method is called.
 */
class CallbackAdapter(
    @JvmField val componentControl: Int,
    @JvmField val impl: Any?
) : ResultCallback,
    ScanStatusCallback,
    RefreshListener,
    RunAction,
    Function,
    EventListener.Factory,
    CodecScorer,
    ServiceFactory,
    FileCallback {

    /**
     * Reloads the view state of each of the two tagged fragments that is currently attached, then
     * stops the swipe spinner at once, even when neither fragment is found and before any reload
     * finishes.
     */
    override fun onRefresh() {
        val activity = impl as PointRedemptionHistoryActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("PointFragment")
        if (fragment is PointFragment) {
            fragment.loadViewState()
        }
        val historyFragment = activity.supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
        if (historyFragment is PointRedemptionHistoryFragment) {
            historyFragment.loadViewState()
        }
        activity.binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Maps componentControl to a transformer: 10 and 12 invoke impl and expect a SingleSource, 14
     * loads with impl as the RewardConfig, and every code without its own branch treats impl as an
     * AdResult.
     */
    override fun apply(o: Any?): Any? {
        val target = impl
        return when (componentControl) {
            // Only a type check: the input itself is returned unchanged and impl is not used, so
            // an input that is not a PipelineResult throws here.
            1 -> o as PipelineResult
            10 -> (target as FcmTokenSender).invoke(o) as SingleSource<*>
            12 -> (target as LoadRewardOnConfig).invoke(o) as SingleSource<*>
            // Unlike the neighboring branches, the result of load is returned without a cast to
            // SingleSource.
            14 -> LoadRewardOnConfig.load(target as RewardConfig, o)
            else -> (target as AdResult).invoke(o) as SingleSource<*>
        }
    }

    /**
     * Forwards the value to the consumer chosen by componentControl; any code not listed, for
     * example 3 or 26, falls to RewardCallbackHandler, the same type that 27 and 28 use, so those
     * cases behave alike.
     */
    override fun accept(o: Any?) {
        val target = impl
        when (componentControl) {
            0 -> (target as ValueCollector).invoke(o)
            2 -> (target as PointFragmentAction).invoke(o)
            4 -> (target as PointRedemptionHistoryFragmentAction).invoke(o)
            5 -> (target as PointRedemptionHistoryLoadedAction).invoke(o)
            6 -> (target as PointRedemptionHistoryErrorAction).invoke(o)
            7 -> (target as PointLoadedAction).invoke(o)
            8 -> (target as PointLoadFailureAction).invoke(o)
            11 -> (target as RewardLoginStateHandler).invoke(o)
            13 -> (target as ViewStateUpdater).invoke(o)
            20 -> (target as SentryLightCallback).invoke(o)
            21 -> (target as SentryLightListener).invoke(o)
            22 -> (target as BaseRewardManagerCallback).invoke(o)
            23 -> (target as BaseRewardManagerListener).invoke(o)
            24 -> (target as AdsLoaderCallback).invoke(o)
            25 -> (target as AdsLoaderListener).invoke(o)
            27 -> (target as RewardCallbackHandler).invoke(o)
            28 -> (target as RewardCallbackHandler).invoke(o)
            else -> (target as RewardCallbackHandler).invoke(o)
        }
    }

    /**
     * Scores a decoder against the track format held in impl: 1 if it supports the format, 0 if
     * not, and -1 if the query throws DecoderQueryException; any other exception propagates to the
     * caller.
     */
    override fun score(o: Any?): Int {
        val format = impl as TrackFormat
        val codecInfo = o as CodecInfo
        var result = -1
        try {
            result = if (codecInfo.supportsFormat(format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            // An unqueryable decoder keeps the -1 score
        }
        return result
    }

    /**
     * Hands the shared listener in impl together with the call to Util.b and returns its result as
     * the listener for that call.
     */
    override fun create(call: Call): EventListener {
        return Util.b(impl as EventListener, call)
    }

    /**
     * Commits IME content into the AppCompatEditText held in impl and returns true only when
     * ContentDispatch.receive returns null; if the permission request throws, it logs and returns
     * false without inserting anything.
     */
    fun commitContent(contentInfo: CancellationContext, flags: Int, extras: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var committed = false
        var opts = extras
        // The lowest flag bit asks for a permission request; below API 25 the bit is ignored and
        // extras pass through untouched.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (contentInfo.source as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return committed
            }
            val parcelable = (contentInfo.source as InputContentSource).unwrap() as Parcelable?
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val description = (contentInfo.source as InputContentSource).description
        val source = contentInfo.source as InputContentSource
        // The clip holds one item built from the content URI and carries the source's description.
        val data = ClipData(description, ClipData.Item(source.contentUri()))
        val builder: ContentBuilder
        // API 31 and later go through TaggedDelegate, older releases fill a LegacyContentBuilder
        // directly; both get source type 2, and afterward the same link URI and extras.
        if (sdkInt >= 31) {
            builder = TaggedDelegate(data, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = data
            legacyBuilder.sourceType = 2
        }
        builder.setLinkUri(source.linkUri())
        builder.setExtras(opts)
        val payload = builder.build()
        // A null return from receive is the only outcome counted as committed.
        if (ContentDispatch.receive(impl as AppCompatEditText, payload) == null) {
            committed = true
        }
        return committed
    }

    /**
     * Assembles an ObjectFactoryResult from the container: its Context, the ServiceProvider's key,
     * the set bound to ObjectFactoryType, a provider for DispatchType, and the Executor registered
     * under the qualifier key held in impl.
     */
    override fun build(container: ListHolder): Any {
        return ObjectFactoryResult(
            container.get(Context::class.java) as Context,
            (container.get(ServiceProvider::class.java) as ServiceProvider).getKey(),
            container.setOf(ServiceKey.of(ObjectFactoryType::class.java)),
            container.getProvider(DispatchType::class.java),
            container.getQualified(impl as ServiceKey) as Executor
        )
    }

    /**
     * Parses the weights file, builds a MapHolder model from it and then resolves each RuleEntry
     * in impl; if parsing, renaming or model construction fails, the method ends without touching
     * any entry.
     */
    override fun onFileReady(file: File) {
        val entries = impl as ArrayList<*>

        // File layout: 4-byte little-endian JSON length, the JSON shape index, then little-endian float data
        val weights: HashMap<String, RuleSet>? = run {
            // Parsing is skipped when Guard reports RuleFileSource disabled, which leaves weights
            // null.
            if (!Guard.isDisabled(RuleFileSource::class.java)) {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // available() is taken as the whole file size and everything is read into
                    // memory at once; readFully throws if fewer bytes arrive, and the parse then
                    // ends with null.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // Files shorter than the 4-byte header, or shorter than the header plus its
                    // JSON, give null.
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val jsonLength = header.getInt()
                        // offset now points at the first float block; for example, a 20-byte JSON
                        // puts the data at byte 24.
                        var offset = jsonLength + 4
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                            val names = json.names()
                            val count = names.length()
                            val keys = arrayOfNulls<String>(count)
                            for (i in 0 until count) {
                                keys[i] = names.getString(i)
                            }
                            // Sorting fixes the order in which float blocks are consumed: blocks
                            // follow each other in ascending key order, not in JSON order.
                            Arrays.sort(keys)
                            val result = HashMap<String, RuleSet>()
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    return@run result
                                }
                                val key = keys[index]
                                index++
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = json.getJSONArray(key)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                // The element count is the product of the dimensions, for example
                                // shape [3, 4] gives 12 floats or 48 bytes, and an empty shape
                                // gives 1.
                                var size = 1
                                for (i in 0 until rank) {
                                    shape[i] = shapeArray.getInt(i)
                                    size *= shape[i]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // A block running past the end of the file leaves the loop without
                                // reaching the return, so the whole result is dropped and weights
                                // becomes null instead of partial.
                                if (end > available) {
                                    break
                                }
                                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val ruleSet = RuleSet(shape)
                                // The RuleSet's data array must hold at least size floats;
                                // otherwise get throws and the parse gives null.
                                dataBuffer.asFloatBuffer().get(ruleSet.data, 0, size)
                                result[key] = ruleSet
                                // The next key's block starts where this one ended.
                                offset = end
                            }
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions are reported to Guard; Exceptions end in
                    // the same null result without a report.
                    Guard.handle(e, RuleFileSource::class.java)
                }
            }
            null
        }

        // Renames parsed keys through MapHolder.keyMapping; names missing from the mapping, or all
        // names when no mapping is available, keep their own key.
        val mappedWeights: HashMap<String, RuleSet>? = run {
            if (weights != null) {
                val result = HashMap<String, RuleSet>()
                val keyMapping: Map<*, *>? = if (!Guard.isDisabled(MapHolder::class.java)) {
                    try {
                        MapHolder.keyMapping
                    } catch (e: Throwable) {
                        Guard.handle(e, MapHolder::class.java)
                        null
                    }
                } else {
                    null
                }
                for ((name, value) in weights) {
                    val key: String = if (keyMapping != null && keyMapping.containsKey(name)) {
                        // A mapped value of null aborts the whole rename and gives null rather
                        // than a map without that key.
                        keyMapping[name] as String? ?: return@run null
                    } else {
                        name
                    }
                    // When two names map to the same target, only the one visited last in HashMap
                    // iteration order survives.
                    result[key] = value
                }
                return@run result
            }
            null
        }

        // If the constructor throws an Exception, model stays null and no entry is processed.
        val model: MapHolder? = if (mappedWeights != null) {
            try {
                MapHolder(mappedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            for (item in entries) {
                val entry = item as RuleEntry
                // The cache file name joins name and version, so a new version gets its own file;
                // for example, name foo with version 3 gives foo_3_rule.
                val fileName = "${entry.name}_${entry.version}_rule"
                val callback = FeedRewardCallback(26, entry, model)
                val ruleFile = File(RuleFileSource.rulesDirectory(), fileName)
                val url = entry.downloadUrl
                // Downloads only when a URL exists and the file is not cached; otherwise the
                // callback runs at once, even if the file is missing and there is no URL.
                if (url != null && !ruleFile.exists()) {
                    FileDownloader(url, ruleFile, callback).execute()
                    continue
                }
                callback.onFileReady(ruleFile)
            }
        }
    }

    /**
     * Replaces the view model's state with NoPointViewState through postValue.
     */
    override fun run() {
        val viewModel = impl as PointViewModel
        viewModel.viewState.postValue(PointViewModel.ViewState.NoPointViewState)
    }
}
