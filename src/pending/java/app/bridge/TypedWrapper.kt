/*
 * Adapts one untyped target object to many callback and factory interfaces, picking its behavior
 * by an integer type code fixed at construction. Each constructor pairs a type code with a
 * matching target, either passed in or built on the spot, and each interface method casts target
 * to the class it needs and delegates to it. A caller must only use methods that fit the target
 * chosen at construction, because a mismatched cast throws ClassCastException. A few methods
 * branch on type again to pick among related behaviors, such as which loader to build or how to
 * render toString.
 */
package app.bridge

import accessibility.AccessibilityCommand
import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import actions.TypedAction
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.provider.Browser
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.compose.ui.platform.w_2
import androidx.viewpager2.widget.ViewPager2
import appevents.AutoLogging
import appevents.SdkState
import assurance.InboundEvent
import assurance.LogLevel
import assurance.PlacesEventTypes
import binder.ParcelHelper
import checks.ObjectChecks
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension
import com.adobe.marketing.mobile.util.DataReaderException
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2
import com.zenvitec.glide.RequestManager
import com.zenvitec.glide.manager.RequestManagerTreeNode
import com.zenvitec.glide.manager.SupportRequestManagerFragment
import com.zenvitec.lib.covi.internal.covi.service.`CoviVideoAdService$loadAdFromSdk$1$1`
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.samsung.everland.iam.view.common.CommonDialogListener
import com.samsung.everland.iam.view.common.QRBarcodeActivity
import com.samsung.everland.iam.view.common.WebActivity
import common.ByteArrayPool
import app.task.PushLogger
import compat.ContentInfoAccessor
import compat.ViewControllerApi30
import covi.AdResponseCallback
import coviresponse.CoviError
import coviresponse.CoviResponse
import coviservice.ResponseDelivery
import disposable.Disposable
import disposal.DisposableState
import drawing.DrawContext
import encoding.Encoder
import encoding.Options
import engine.EngineJob
import engine.JobListener
import eventlogging.EventLoggerImpl
import events.Event
import events.EventListener
import executors.TaskExecutor
import functions.Consumer
import functions.Mapper
import geometry.Offsets
import geometry.Sizes
import graphics.GraphicsState
import handlers.TypedHandler
import holders.EngineJobFactory
import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.CachedUrlLoader
import loader.DelegatingLoader
import loader.LoaderConfig
import loader.ModelCache
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiLoaderFactory
import loader.UriFetcherFactory
import migration.Migration
import moduleinstall.ModuleInstallClientImpl
import moduleinstall.ModuleInstallGmsClient
import moduleinstall.ModuleInstallServiceProxy
import moduleinstall.TaskResultCallbacks
import packing.SizePacking
import pager.PageAccessibilityProvider
import pooling.PoolFactory
import pools.ObjectPool
import queue.EventQueueWorker
import queue.WorkerState
import reading.DataReader
import remote.RemoteCall
import storage.ContextStore
import tasks.TaskCompletion
import units.TextUnitTypes
import units.TextUnits
import zip.ZipState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.TreeMap
import java.util.UUID

/**
 * Holds type and target and is shared by many unrelated callers; target is a var because the
 * Int-only constructor first passes null and then fills target with an object that may need a
 * reference to this wrapper.
 */
class TypedWrapper(val type: Int, var target: Any?) : Mapper, Consumer, AccessibilityCommand, RemoteCall, PoolFactory, EventListener, AdResponseCallback, ContentInfoAccessor, ModelLoaderFactory, AssetFetcherFactory, Encoder, UriFetcherFactory, RequestManagerTreeNode, CommonDialogListener {
    /**
     * Moves the origin to the pivot, applies the canvas transform, then moves back, so the
     * transform is centered on the pivot instead of the origin; swapping the steps would shift the
     * result. The Long pivot is unpacked by Offsets.x and Offsets.y.
     */
    fun transformAroundPivot(pivot: Long) {
        val canvas = (target as DrawContext).canvas()
        canvas.translate(Offsets.x(pivot), Offsets.y(pivot))
        canvas.applyTransform()
        canvas.translate(-Offsets.x(pivot), -Offsets.y(pivot))
    }

    /**
     * Type 20 builds an asset loader over the AssetManager target and passes this as its fetcher
     * factory, so buildFetcher supplies its fetchers; type 21 delegates to the LoaderConfig target
     * that the Int constructor creates for 21; any other type gets a CachedUrlLoader backed by
     * this.
     */
    override fun buildLoader(factory: MultiLoaderFactory): ModelLoader {
        return when (type) {
            20 -> AssetLoader(0, target as AssetManager, this)
            21 -> DelegatingLoader(1, target as LoaderConfig)
            else -> CachedUrlLoader(this)
        }
    }

    override fun getClip(): ClipData? {
        return (target as ContentInfo).clip
    }

    /**
     * Type 0 maps the value through the target Mapper and wraps the Iterable it returns; other
     * types call the zipper with a one-element array holding the value. A null result from either
     * throws through requireNonNull with the given message.
     */
    override fun apply(value: Any?): Any? {
        return when (type) {
            0 -> {
                val apply = (target as Mapper).apply(value)
                ObjectChecks.requireNonNull(apply, "The mapper returned a null Iterable")
                IterableWrapper(1, apply as Iterable<*>)
            }
            else -> {
                val apply = ((target as ZipState).zipper as Mapper).apply(arrayOf(value))
                ObjectChecks.requireNonNull(apply, "The zipper returned a null value")
                apply
            }
        }
    }

    /**
     * Casts the incoming object to Disposable and passes it, with the target holder, to
     * DisposableState.setOnce.
     */
    override fun handle(onNext: Any?) {
        val d = onNext as Disposable?
        val currentState = target as ObserverHolder
        DisposableState.setOnce(currentState, d)
    }

    /**
     * Builds a fetcher for the uri over the ContentResolver target.
     */
    override fun build(uri: Uri): e_2<*> {
        return a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Reads from the AssetManager passed in, not from target, so buildLoader's type-20 loader can
     * use it.
     */
    override fun buildFetcher(manager: AssetManager, path: String): e_2<*> {
        return k_2(manager, path, 0)
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Every call builds a new EngineJob from the executors, listeners and pool held by the factory
     * target, so all jobs share those collaborators.
     */
    override fun create(): Any? {
        val defaultFactory = EngineJob.defaultFactory
        val factory = target as EngineJobFactory
        val diskExecutor = factory.diskExecutor as TaskExecutor
        val jobListener = factory.jobListener as JobListener
        val resourceListener = factory.resourceListener as JobListener
        val sourceExecutor = factory.sourceExecutor as TaskExecutor
        val unlimitedExecutor = factory.unlimitedExecutor as TaskExecutor
        val animationExecutor = factory.animationExecutor as TaskExecutor
        val pool = factory.pool as ObjectPool
        return EngineJob(diskExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, jobListener, resourceListener, pool)
    }

    @Suppress("UNCHECKED_CAST")
    fun addMigrations(vararg migrations: Migration) {
        // Files migrations in a two-level map, start version to a TreeMap of end version to
        // migration, so the end versions for one start stay sorted. Adding 1→2 and then 1→3 puts
        // keys 2 and 3 in the same inner map; adding a second 1→2 logs a warning and replaces the
        // first.
        for (currentMigration in migrations) {
            val startVersion = currentMigration.startVersion
            val endVersion = currentMigration.endVersion
            // Expects the LinkedHashMap that the Int constructor creates for type 14.
            val migrationsByStart = target as LinkedHashMap<Int, TreeMap<Int, Migration>>
            var versionMap = migrationsByStart[startVersion]
            // Creates the inner map the first time a start version is seen.
            if (versionMap == null) {
                versionMap = TreeMap()
                migrationsByStart[startVersion] = versionMap
            }
            if (versionMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + versionMap.get(endVersion) + " with " + currentMigration)
            }
            versionMap.put(endVersion, currentMigration)
        }
    }

    /**
     * Copies the stream into the file in chunks through a 65536-byte array borrowed from the pool,
     * stopping when read returns -1. It returns true only if the copy and the close both finish;
     * an IOException is logged at debug level only when that tag allows it, and the method returns
     * false.
     */
    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val `is` = data as InputStream?
        val bytesQueue = (target as ByteArrayPool).get(65536, ByteArray::class.java) as ByteArray
        var succeeded = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            while (true) {
                val read = `is`!!.read(bytesQueue)
                if (read == -1) break
                os.write(bytesQueue, 0, read)
            }
            os.close()
            succeeded = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Runs on success and on failure: it closes the stream if it was opened, swallowing
            // close errors so they cannot replace the result, and returns the borrowed array to
            // the pool.
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // closing failures are ignored
                }
            }
            (target as ByteArrayPool).put(bytesQueue)
        }
        return succeeded
    }

    /**
     * Sends a oneway binder transaction with code 2 to the module-install service. The parcel
     * carries the interface token, then the callbacks binder, then the request target, then a null
     * binder, and this write order has to match what the receiving side reads.
     */
    override fun callRemote(client: Any?, completion: Any?) {
        val gmsClient = client as ModuleInstallGmsClient
        val taskCompletion = completion as TaskCompletion?
        val callbacks = TaskResultCallbacks(taskCompletion, 1)
        val service = gmsClient.q() as ModuleInstallServiceProxy
        val request = target as ApiFeatureRequest?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelHelper.writeStrongInterface(parcel, callbacks)
        ParcelHelper.writeParcelable(parcel, request)
        parcel.writeStrongBinder(null)
        service.transactOneway(parcel, 2)
    }

    /**
     * Wraps the IOException text in a CoviError with code E999 and reports it as a load failure to
     * the target callback.
     */
    override fun onError(exception: IOException) {
        val simpleError = CoviError("E999", "기타 오류 : $exception")
        (target as `CoviVideoAdService$loadAdFromSdk$1$1`).onLoadFailure(simpleError)
    }

    /**
     * Gathers the request manager of each fragment returned by the target's r(), skipping
     * fragments whose manager is null. The set is pre-sized to the fragment count.
     */
    override fun getDescendants(): Set<RequestManager> {
        val descendants = (target as SupportRequestManagerFragment).r()
        val result: MutableSet<RequestManager> = HashSet(descendants.size)
        for (item in descendants) {
            if (item.requestManager != null) {
                result.add(item.requestManager!!)
            }
        }
        return result
    }

    /**
     * The next index comes from the view passed in, but the move goes to the target's pager, and
     * only when its r flag is set. The method returns true either way.
     */
    override fun scrollToNextPage(v: View): Boolean {
        val nv = (v as ViewPager2).currentItem + 1
        val pager = (target as PageAccessibilityProvider).viewPager as ViewPager2
        if (pager.r) {
            pager.c(nv)
        }
        return true
    }

    /**
     * Handles two event names and ignores every other name. A nearby-places request needs count,
     * latitude and longitude; empty data logs a debug line and returns, and a missing key logs an
     * error. A reset request logs a critical line. A null event name only logs at debug level.
     */
    override fun onEventReceived(e: Event) {
        val eventName = e.name
        val eventData = e.data
        if (eventName != null) {
            val isRequestNearbyPOIs = eventName == "requestgetnearbyplaces"
            // This local shadows the target property for the rest of the method.
            val target = target as AssuranceExtension?
            if (isRequestNearbyPOIs) {
                val knownEvents = PlacesEventTypes.names
                if (eventData == null || eventData.isEmpty()) {
                    PushLogger.debug("Assurance", "AssuranceListenerHubPlacesRequests", "[hear] for event requestgetnearbyplaces - Event data is null")
                    return
                }
                try {
                    // A null read is turned into DataReaderException so the single catch below
                    // handles missing and unreadable values the same way.
                    val count = DataReader.readTyped(Int::class.javaObjectType, eventData, "count") as Int?
                    if (count == null) {
                        throw DataReaderException("Map contains null value for key")
                    }
                    val latitude = DataReader.readTyped(Double::class.javaObjectType, eventData, "latitude") as Double?
                    if (latitude == null) {
                        throw DataReaderException("Map contains null value for key")
                    }
                    val longitude = DataReader.readTyped(Double::class.javaObjectType, eventData, "longitude") as Double?
                    if (longitude == null) {
                        throw DataReaderException("Map contains null value for key")
                    }
                    // Locale.US keeps the decimal point fixed; count 5 at (37.5, 127.0) gives
                    // "Places - Requesting 5 nearby POIs from (37.500000, 127.000000)".
                    val message = String.format(Locale.US, "Places - Requesting %d nearby POIs from (%.6f, %.6f)", count, latitude, longitude)
                    // Logs only when the extension has a session logger, so no message is kept
                    // when no session exists.
                    val sessionLogger = target!!.c.e
                    if (sessionLogger != null) {
                        sessionLogger.log(LogLevel.NORMAL, message)
                    }
                } catch (ex: DataReaderException) {
                    PushLogger.error(
                        "Assurance",
                        "AssuranceListenerHubPlacesRequests",
                        "Unable to log-local Places event: ${ex.localizedMessage}"
                    )
                }
            } else if (eventName == "requestreset") {
                val sessionLogger = target!!.c.e
                if (sessionLogger != null) {
                    sessionLogger.log(LogLevel.CRITICAL, "Places - Resetting Location")
                }
            }
        } else {
            PushLogger.debug("Assurance", "AssuranceListenerHubPlacesRequests", "[hear] Event name is null")
        }
    }

    /**
     * For types other than 26, opens the store page with a browsable VIEW intent, tags it with the
     * activity's package name through EXTRA_APPLICATION_ID, starts it, and turns off the
     * transition animation.
     */
    override fun openMarket() {
        when (type) {
            26 -> {
                val tag = (target as QRBarcodeActivity).TAG
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit"))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, (target as WebActivity).getPackageName())
                (target as WebActivity).startActivity(intent)
                (target as WebActivity).overridePendingTransition(0, 0)
            }
        }
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Every type except 26 throws NotImplementedError here.
     */
    override fun assertNotImplemented() {
        when (type) {
            26 -> {
                val TAG = (target as QRBarcodeActivity).TAG
            }
            else -> throw NotImplementedError("An operation is not implemented: Not yet implemented")
        }
    }

    fun createNodeInfo(id: Int): NodeInfo? {
        return null
    }

    /**
     * Same split as assertNotImplemented: type 26 returns normally and every other type throws.
     */
    override fun assertNotImplementedCheck() {
        when (type) {
            26 -> {
                val TAG2 = (target as QRBarcodeActivity).TAG
            }
            else -> throw NotImplementedError("An operation is not implemented: Not yet implemented")
        }
    }

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes the unit type as a byte code, followed by the value when a unit type is set.
    fun writeUnitValue(value: Long) {
        // Maps the unit type to a byte: type 0 gives 0, a type equal to 4294967296L gives 1, and a
        // type equal to 8589934592L gives 2.
        val longValue = TextUnits.type(value)
        var valueType = 0
        if (!TextUnitTypes.isSame(longValue, 0L)) {
            if (TextUnitTypes.isSame(longValue, 4294967296L)) {
                valueType = 1
            } else if (TextUnitTypes.isSame(longValue, 8589934592L)) {
                valueType = 2
            }
        }
        writeByte(valueType.toByte())
        // The float follows only for a nonzero type, so a reader must look at the byte before
        // reading further; type 0 writes one byte in total.
        if (!TextUnitTypes.isSame(TextUnits.type(value), 0L)) {
            val f = TextUnits.value(value)
            writeFloat(f)
        }
    }

    fun findItem(id: Int): NodeInfo? {
        return null
    }

    /**
     * Type 18 shows the wrapped ContentInfo and type 25 appends the fragment to the default text;
     * every other type uses the default.
     */
    override fun toString(): String {
        return when (type) {
            18 -> {
                val info: ContentInfo = (target as ContentInfo)
                "ContentInfoCompat{$info}"
            }
            25 -> {
                val fragment: SupportRequestManagerFragment = (target as SupportRequestManagerFragment)
                super.toString() + "{fragment=$fragment}"
            }
            else -> super.toString()
        }
    }

    /**
     * Returns the GraphicsState that the Int constructor creates for types it does not list.
     */
    fun providerInfo(): GraphicsState {
        return target as GraphicsState
    }

    /**
     * Shrinks the current size by the four insets and moves the origin to the top-left inset
     * corner. A 100×80 size with left 10, right 20, top 5 and bottom 5 becomes 70×70, and the
     * canvas is translated by (10, 5).
     */
    fun setRegion(left: Float, top: Float, right: Float, bottom: Float) {
        val graphicsLayer = target as DrawContext
        val canvas = graphicsLayer.canvas()
        val newSize = SizePacking.pack(Sizes.width(graphicsLayer.currentSize()) - (right + left), Sizes.height(graphicsLayer.currentSize()) - (bottom + top))
        // Checked before updateSize, so negative insets that would give a negative width or height
        // throw and leave the size unchanged.
        if (!(Sizes.width(newSize) >= 0.0f && Sizes.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        graphicsLayer.updateSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Posts delivery to the main looper so the ad callback runs on the main thread whatever thread
     * produced the response.
     */
    override fun dispatchOnMainThread(response: CoviResponse) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(ResponseDelivery(response, (target as `CoviVideoAdService$loadAdFromSdk$1$1`)))
    }

    /**
     * Forwards to the logger target only while automatic logging is enabled; otherwise the event
     * is dropped.
     */
    fun logEvent(params: Bundle?, name: String?) {
        val sdkState = SdkState.instance
        if (AutoLogging.isEnabled()) {
            (target as EventLoggerImpl).logImplicitly(params, name)
        }
    }

    /**
     * Returns false without queuing once the worker is shut down; otherwise it returns the result
     * of offer.
     */
    fun enqueueEvent(event: InboundEvent): Boolean {
        if ((target as EventQueueWorker).state == WorkerState.SHUTDOWN) {
            PushLogger.warning("Assurance", "InboundEventQueueWorker", "Cannot queue event. Work dispatcher was shutdown.")
            return false
        }
        return (target as EventQueueWorker).offer(event)
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Type 3, with the request as target; callRemote writes this request into its parcel.
     */
    constructor(client: ModuleInstallClientImpl?, request: ApiFeatureRequest?) : this(3, request)

    /**
     * Type 16 gets an event logger with no name; any other type gets a ContextStore.
     */
    constructor(context: Context, type: Int) : this(type, (if (type == 16) EventLoggerImpl(context, null) else ContextStore(context, 0)))

    constructor(context: Context, name: String?) : this(16, EventLoggerImpl(context, name))

    /**
     * Builds the target that the later methods expect: 14 feeds addMigrations, 21 feeds
     * buildLoader, 28 picks a node provider by API level 26, and unlisted types get a
     * GraphicsState. Type 13 keeps a null target.
     */
    constructor(type: Int) : this(type, null) {
        target = when (type) {
            13 -> null
            14 -> LinkedHashMap<Any?, Any?>()
            21 -> LoaderConfig(7)
            22 -> ModelCache(500L)
            28 -> if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this@TypedWrapper) else w_2(this@TypedWrapper)
            else -> GraphicsState()
        }
    }

    /**
     * Type 11 wraps a queue worker whose handler chain keeps a reference to the given wrapper;
     * enqueueEvent feeds this worker.
     */
    constructor(forRequest: TypedWrapper) : this(11, EventQueueWorker("InboundEventQueueWorker", TypedHandler(15, DrawContext(TypedAction(14, forRequest)))))

    /**
     * Type 19 chooses the view controller by API level, using the API 30 version when available.
     */
    constructor(view: View) : this(19, if (Build.VERSION.SDK_INT >= 30) ViewControllerApi30(22, view).also { it.view = view } else TypedHandler(22, view))

    constructor(uuid: UUID?, version: Int, data: ByteArray?) : this(29, uuid)

    /**
     * Type 18 wraps the ContentInfo read by getClip, getFlags, getSource and toString.
     */
    constructor(info: ContentInfo) : this(18, info)
}
