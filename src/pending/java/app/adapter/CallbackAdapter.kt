/*
 * One class implements many unrelated callback interfaces, and each instance serves only the role
 * chosen at construction: `kind` records that role and `target` holds the object the role works
 * on. Most interface methods cast `target` to the one type they expect, so calling a method that
 * does not match how the instance was built fails with a ClassCastException. Secondary
 * constructors pair a kind number with a prepared target, and initialTarget supplies defaults for
 * the Int-only constructor. Roles include stream payload reader selection with caption descriptor
 * parsing, a versioned state store, location request dispatch over a binder, event fan-out,
 * identity hit sending and delegation to animation specs.
 */
package app.adapter

import actionmenu.ActionMenuListener
import actionmenu.ActionPresenter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.os.WorkSource
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import animation.AnimVector
import animation.FloatSpec
import animation.FloatSpecs
import animation.FloatSpring
import animation.VectorSpec
import animspec.VectorFloatSpec
import appbar.ToolbarBar
import appevents.EventScheduler
import binder.BinderProxy
import binding.CallBinding
import callbacks.ResponseHandler
import collection.ArrayFixedList
import collection.FixedList
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.internal.location.zzdb
import com.google.android.gms.internal.location.zzdd
import com.google.android.gms.internal.location.zzdf
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.material.behavior.SwipeDismissBehavior
import com.samsung.everland.iam.receiver.GeoFenceReceiver
import common.CancelToken
import common.CancelTokenStub
import common.Checks
import compat.PlatformHelper
import crashshield.CrashShield
import datastore.Closed
import datastore.Loaded
import datastore.ReadFailure
import datastore.Store
import datastore.StoreState
import datastore.Uninitialized
import encoding.TextCharsets
import eventcodec.EventCoder
import events.Event
import extensions.ExtensionHost
import extensions.ListenerEntry
import extractor.StreamInfo
import format.FormatBuilder
import format.MediaFormat
import geo.CompletionForwarder
import geo.DirectExecutor
import geo.ListenerTransport
import geo.LocationClient
import geo.LocationService
import geo.ParcelWriter
import geo.RegistrationCallback
import geo.ResultCallback
import geo.StatusCallback
import geoapi.LocationFeatures
import geoapi.RequestBuilder
import gmsapi.ListenerHolder
import gmsapi.ListenerKey
import gmsapi.ListenerNotifier
import gmsapi.RemoteCall
import hits.HitResult
import holder.TaskHolder
import identity.IdentityHits
import identity.ValuePair
import identitydata.IdentityResponse
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.co.covi.coviad.view.CoviAdPlayerView
import legacy.LegacyHelper
import login.ActivityStarter
import login.FragmentHost
import login.SupportFragmentHost
import media.ByteReader
import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuModel
import network.NetworkClient
import okhttp3.Call
import okhttp3.Callback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import referrer.ReferrerClient
import retrofit2.Response
import sdk.SdkRuntime
import services.DataEntity
import services.HitProcessor
import services.HttpMethod
import services.NetworkRequest
import services.ServiceLog
import services.ServiceRegistry
import springs.ThresholdSprings
import sync.SyncCallback
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskImpl
import tasks.TaskSource
import textspan.TextViewHelper
import viewcommand.ViewCommand
import viewcompat.ViewRegistry
import work.WorkHandler

/**
 * `kind` is fixed per instance while `target` is a var, so a role's object can be swapped later;
 * toString is the only member that reads `kind` itself, everything else depends on the runtime
 * type of `target`.
 */
class CallbackAdapter(
    val kind: Int,
    var target: Any?,
) : Callback,
    RemoteCall,
    ListenerNotifier,
    MenuCallback,
    ActivityStarter,
    PresenterCallback,
    ActionMenuListener,
    HitProcessor,
    Store,
    ViewCommand,
    SuccessListener,
    FailureListener,
    CancelListener,
    retrofit2.Callback<Any?>,
    FloatSpecs,
    VectorSpec,
    SyncCallback,
    WorkHandler {
    /**
     * Stores a copy of the array, so later writes to the caller's array do not reach this
     * instance.
     */
    constructor(byteArray: ByteArray) : this(kind = 14, target = byteArray.copyOf())

    /**
     * Only the ImageView is kept as the target; the RelativeLayout argument is not stored.
     */
    constructor(context: RelativeLayout, root: ImageView) : this(kind = 23, target = root)

    /**
     * Only the referrer client is kept; the PlatformHelper argument is not stored, and
     * onReferrerSetupFinished later casts the target back to ReferrerClient.
     */
    constructor(binder: ReferrerClient, thread: PlatformHelper) : this(kind = 17, target = binder)

    constructor(context: TextView) : this(kind = 20, target = TextViewHelper(context))

    /**
     * The target comes from initialTarget, so kinds 13, 21, 22 and 29 get a prepared object, kind
     * 6 gets null and every other kind gets ArrayFixedList.EMPTY.
     */
    constructor(kind: Int) : this(kind = kind, target = initialTarget(kind))

    constructor(exportData: CoviAdPlayerView, s: Long) : this(
        kind = 1,
        target = exportData,
    )

    /**
     * With a threshold the vector spec wraps ThresholdSprings; without one it nests a kind-25
     * adapter built by the two-float constructor, whose get answers with its FloatSpring.
     */
    constructor(min: Float, max: Float, threshold: AnimVector?) : this(
        kind = 26,
        target = VectorFloatSpec(
            18,
            if (threshold != null) ThresholdSprings(min, max, threshold) else CallbackAdapter(min, max),
        ),
    )

    /**
     * Builds the kind-25 target that get(index) hands out for every index.
     */
    constructor(min: Float, max: Float) : this(
        kind = 25,
        target = FloatSpring(min, max, 0.01f),
    )

    /**
     * Walks the descriptor bytes as tag byte, length byte, body, and returns the formats built
     * from the last tag-134 descriptor, or the target list when none appears. Example: bytes 0x86
     * 0x07 followed by a seven-byte body with service count 1 yield one format, and the position
     * then jumps 9 bytes past the descriptor's start.
     */
    fun getClosedCaptionFormats(streamInfo: StreamInfo): List<*> {
        val data = ByteReader(streamInfo.descriptorBytes as ByteArray)
        // Fallback result when no caption descriptor is present; this cast requires the target to
        // be a FixedList, as it is for kinds that got the default from initialTarget.
        var formats: List<*> = target as FixedList<*>
        while (data.bytesLeft() > 0) {
            val descriptorTag = data.readUnsignedByte()
            val descriptorLength = data.readUnsignedByte()
            // Computed before the body is read so the loop can resume at the next descriptor no
            // matter how much of this body is consumed or skipped.
            val nextDescriptorPosition = data.position + descriptorLength
            // Tag 134 carries the closed caption service descriptor.
            if (descriptorTag == 134) {
                val captionFormats = ArrayList<Any?>()
                // A later tag-134 descriptor replaces the list from an earlier one instead of
                // appending to it.
                formats = captionFormats
                // Only the low five bits count services, so at most 31 are read; e.g. a byte of
                // 0xE2 gives 2.
                val serviceCount = data.readUnsignedByte() and 0x1f
                for (i in 0 until serviceCount) {
                    val language = data.readString(3, TextCharsets.DEFAULT)
                    val captionTypeByte = data.readUnsignedByte()
                    // The high bit picks the digital caption type with its channel in the low six
                    // bits, e.g. 0xC5 is digital on channel 5; without that bit the other type on
                    // channel 1 is used.
                    val isDigital = (captionTypeByte and 0x80) != 0
                    val accessibilityChannel: Int
                    val mimeType: String
                    if (isDigital) {
                        accessibilityChannel = captionTypeByte and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        accessibilityChannel = 1
                    }
                    // The flags byte is kept and the next byte skipped, so each service entry
                    // spans six bytes: three language, one type, one flags, one skipped.
                    val flags = data.readUnsignedByte().toByte()
                    data.skipBytes(1)
                    val initializationData = if (isDigital) {
                        // For digital services bit 0x40 of the flags becomes a one-byte init
                        // datum, 1 when set and 0 when clear; the other type gets null.
                        Collections.singletonList(if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder = FormatBuilder()
                    builder.sampleMimeType = mimeType
                    builder.language = language
                    builder.accessibilityChannel = accessibilityChannel
                    builder.initializationData = initializationData
                    captionFormats.add(MediaFormat(builder))
                }
            }
            // Repositioning from the precomputed end keeps the walk aligned to each descriptor's
            // declared length, including tags other than 134 whose bodies are never read.
            data.setPosition(nextDescriptorPosition)
        }
        return formats
    }

    /**
     * Reads the current snapshot; this needs the MutableStateFlow that initialTarget creates for
     * kind 13.
     */
    fun getCurrentState(): StoreState = (target as MutableStateFlow<StoreState>).value

    /**
     * Response code 0 reads the referrer, stores it when it matches and marks the referrer as
     * updated; code 2 only marks it updated; other nonzero codes store nothing. The connection is
     * ended afterwards in each case except when reading the referrer throws RemoteException, which
     * returns early.
     */
    fun onReferrerSetupFinished(responseCode: Int) {
        // Skips everything while CrashShield flags this object, and any Throwable from the body is
        // handed to CrashShield instead of propagating to the caller.
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        val client = target as ReferrerClient
        try {
            if (responseCode != 0) {
                if (responseCode == 2) {
                    SdkRuntime.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val details: ReferrerDetails = try {
                    client.getInstallReferrer()
                } catch (e: RemoteException) {
                    return
                }
                val referrer: String? = details.a.getString("install_referrer")
                // The substring checks pass false for ignoreCase, so matching is case-sensitive; a
                // non-matching or null referrer is not stored but the updated flag below is still
                // set.
                if (referrer != null && (referrer.contains("fb", false) || referrer.contains("facebook", false))) {
                    val executor = EventScheduler.executor
                    SdkRuntime.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrer).apply()
                }
                SdkRuntime.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            // Errors while closing are swallowed here, so they never reach the CrashShield
            // handler.
            try {
                client.endConnection()
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }

    /**
     * MutableStateFlow.update retries its transform until its compare-and-set succeeds, so the
     * lambda may run more than once and must only compute a value. A failure or uninitialized
     * state always takes the new state, Loaded keeps itself unless the new version is strictly
     * higher (version 3 does not replace version 3), and Closed is never replaced.
     */
    fun tryUpdate(newState: StoreState) {
        (target as MutableStateFlow<StoreState>).update { current ->
            when (current) {
                is ReadFailure, Uninitialized -> newState
                // Only a newer version replaces loaded data.
                is Loaded -> if (newState.version > current.version) newState else current
                is Closed -> current
            }
        }
    }

    /**
     * With kind 22's CountDownLatch(1), any one of onSuccess, onComplete or onError releases a
     * waiting thread; later calls leave the count at zero.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun isReady(): Boolean = false

    /**
     * Forwards to the VectorFloatSpec held by kind 26; getEndVelocity, getValueAtTime and
     * getVelocityAtTime forward the same way.
     */
    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long =
        (target as VectorFloatSpec)
            .getDurationNanos(
                initialValue,
                targetValue,
                initialVelocity,
            )

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (target as Activity).startActivityForResult(intent, requestCode)
    }

    /**
     * A closing submenu first closes its whole root menu, then the presenter's callback, if set,
     * receives the original menu and flag.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (target as ActionPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Starts a current-location request for the given client and task source. If the client
     * supports the current-location feature, one binder transaction carries the request plus a
     * status callback bound to the task source; otherwise an update request is built from the same
     * fields and registered through a listener, and the registration's result task is linked back
     * to the caller's source.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val request = target as CurrentLocationRequest
        val locationClient = client as LocationClient
        val completionSource = taskSource as TaskSource
        if (locationClient.supportsFeature(LocationFeatures.CURRENT_LOCATION)) {
            val service: BinderProxy = locationClient.getService() as LocationService
            val callback = StatusCallback(completionSource, 1)
            val data = service.obtainData()
            ParcelWriter.writeParcelable(data, request)
            ParcelWriter.writeBinder(data, callback)
            // The reply parcel is recycled before a RuntimeException is rethrown, while the
            // request parcel is recycled on every path by the finally block.
            val reply = Parcel.obtain()
            try {
                service.remote.transact(87, data, reply, 0)
                // Parcel.readException throws locally if the service wrote an exception into the
                // reply, before anything else is read from it.
                reply.readException()
            } catch (e: RuntimeException) {
                reply.recycle()
                throw e
            } finally {
                data.recycle()
            }
            // Any binder returned in the reply is read before the reply is recycled below.
            val cancelBinder: IBinder? = reply.readStrongBinder()
            val tokenCode = CancelTokenStub.CODE
            if (cancelBinder != null) {
                val isCancelToken =
                    cancelBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") is CancelToken
            }
            reply.recycle()
        } else {
            // The fallback path wraps the client and task source in a listener call held with a
            // direct executor, and a second binding joins that holder to the same task source for
            // the transport created later.
            val listenerCall = CallBinding(4, locationClient, completionSource, false)
            val executor = DirectExecutor.INSTANCE
            Checks.notNull(executor, "Executor must not be null")
            val listenerHolder = ListenerHolder(executor, listenerCall)
            val registration = CallBinding(5, listenerHolder, completionSource)
            val resultSource = TaskSource()
            val priority = request.c
            // Every builder field is first reset to a default, then overwritten from the request
            // below; durationMillis starts at Long.MAX_VALUE and is replaced by the request's
            // duration.
            val builder = RequestBuilder()
            LocationFeatures.checkPriority(priority)
            builder.priority = priority
            builder.intervalMillis = 0L
            builder.maxUpdateDelayMillis = 0L
            builder.durationMillis = Long.MAX_VALUE
            builder.maxUpdates = Int.MAX_VALUE
            builder.minUpdateDistanceMeters = 0.0f
            builder.waitForAccurateLocation = true
            builder.maxUpdateAgeMillis = -1L
            builder.granularity = 0
            builder.throttleReason = 0
            builder.moduleId = null
            builder.bypass = false
            builder.workSource = null
            builder.impersonation = null
            builder.minUpdateIntervalMillis = 0L
            val duration = request.d
            // Zero or negative durations throw here before reaching the builder.
            Checks.argument(duration > 0L, "durationMillis must be greater than 0")
            builder.durationMillis = duration
            val granularity = request.b
            // Only granularity 0, 1 or 2 is accepted; e.g. 3 throws with the formatted message.
            if (granularity != 0 && granularity != 1 && granularity != 2) {
                val message = String.format("granularity %d must be a Granularity.GRANULARITY_* constant", granularity)
                throw IllegalArgumentException(message)
            }
            builder.granularity = granularity
            val maxUpdateAge = request.a
            // -1 is accepted as the implicit sentinel alongside any value from 0 up, so only other
            // negatives throw.
            Checks.argument(
                maxUpdateAge == -1L || maxUpdateAge >= 0L,
                "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
            )
            builder.maxUpdateAgeMillis = maxUpdateAge
            builder.bypass = request.e
            builder.setThrottleReason(request.f)
            builder.waitForAccurateLocation = true
            val moduleId = request.g
            val sdkInt = Build.VERSION.SDK_INT
            // The module id reaches the builder only below API 30; from 30 on it keeps the null
            // set above.
            if (sdkInt < 30) {
                builder.moduleId = moduleId
            }
            builder.workSource = request.h
            val locationRequest = builder.build()
            // The listener key indexes the client's listener map, and the lookup, replacement and
            // transaction all run under that map's lock so two registrations for one key cannot
            // interleave.
            val listenerKey = listenerHolder.key as ListenerKey
            val useRegistration = locationClient.supportsFeature(LocationFeatures.REGISTRATION)
            synchronized(locationClient.listenerMap) {
                // Without registration support an existing entry for the same key throws; with it,
                // the old transport is sent in the update alongside the new one.
                val existing = locationClient.listenerMap.get(listenerKey) as ListenerTransport?
                if (existing != null && !useRegistration) {
                    throw IllegalStateException()
                }
                val transport = ListenerTransport(registration)
                locationClient.listenerMap.put(listenerKey, transport)
                // The tag joins the listener type, "@" and the listener's identity hash, e.g. type
                // LocationListener with hash 12345 gives "LocationListener@12345".
                val identityHashCode = System.identityHashCode(listenerKey.listener)
                val tag = listenerKey.listenerType + "@" + identityHashCode
                if (useRegistration) {
                    val service: BinderProxy = locationClient.getService() as LocationService
                    val update = zzdb(2, existing, transport, null, null, tag)
                    val resultCallback = ResultCallback(null, resultSource)
                    val data = service.obtainData()
                    ParcelWriter.writeParcelable(data, update)
                    ParcelWriter.writeParcelable(data, locationRequest)
                    ParcelWriter.writeBinder(data, resultCallback)
                    // Sent one-way, so the outcome comes back only through resultCallback into
                    // resultSource.
                    service.transactOneway(data, 88)
                } else {
                    val service: BinderProxy = locationClient.getService() as LocationService
                    val quality = locationRequest.a
                    val interval = locationRequest.b
                    val minInterval = locationRequest.c
                    val maxDelay = locationRequest.d
                    val requestDuration = locationRequest.e
                    val maxUpdates = locationRequest.f
                    val minDistance = locationRequest.g
                    val waitForAccurate = locationRequest.h
                    val maxAge = locationRequest.i
                    val requestGranularity = locationRequest.j_2
                    val throttleReason = locationRequest.k
                    val requestModuleId = locationRequest.l
                    val bypass = locationRequest.m
                    val workSource = locationRequest.n
                    val impersonation = locationRequest.o
                    // Below API 30 this passes null; from 30 on it passes the built request's
                    // module id.
                    val legacyModuleId = if (sdkInt < 30) null else requestModuleId
                    // A minimum of -1 falls back to the interval, quality 105 keeps the given
                    // minimum, and any other quality uses the smaller value; e.g. minimum 5000
                    // with interval 1000 gives 1000.
                    val effectiveMinInterval = if (minInterval == -1L) {
                        interval
                    } else if (quality == 105) {
                        minInterval
                    } else {
                        Math.min(minInterval, interval)
                    }
                    // The max delay is raised to at least the interval, and a max age of -1 falls
                    // back to the interval; e.g. interval 1000 with delay 0 gives a delay of 1000.
                    val effectiveMaxDelay = Math.max(maxDelay, interval)
                    val effectiveMaxAge = if (maxAge == -1L) interval else maxAge
                    val copiedSource = WorkSource(workSource)
                    val legacyRequest = LocationRequest(
                        quality, interval, effectiveMinInterval, effectiveMaxDelay, Long.MAX_VALUE, requestDuration,
                        maxUpdates, minDistance, waitForAccurate, effectiveMaxAge, requestGranularity, throttleReason,
                        legacyModuleId, bypass, copiedSource, impersonation,
                    )
                    val requestWrapper = zzdd(legacyRequest, null, false, false, null, false, false, null, Long.MAX_VALUE)
                    val registrationCallback = RegistrationCallback(resultSource, transport)
                    val update = zzdf(1, requestWrapper, null, transport, null, registrationCallback, tag)
                    val data = service.obtainData()
                    ParcelWriter.writeParcelable(data, update)
                    service.transactOneway(data, 59)
                }
            }
            // Links the registration's result task to the caller's task source through a
            // CompletionForwarder listener, after the map lock has been released.
            resultSource.task.addListener(CompletionForwarder(completionSource))
        }
    }

    override fun discard(entity: DataEntity) {
    }

    /**
     * Every index gets the same FloatSpring, so all dimensions of a vector animation share one
     * spring.
     */
    override fun get(index: Int): FloatSpec = target as FloatSpring

    /**
     * Exposes the wrapped store's flow; updateData below also forwards to that same store.
     */
    override val data: Flow<Any?>
        get() = (target as Store).data

    /**
     * When the behavior's r check passes, shifts the child by its full width, sets alpha to 0 and
     * notifies the dismiss listener if one is set, returning true; otherwise nothing changes and
     * false is returned.
     */
    override fun swipeDismiss(child: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.r(child)
        var isRtl = false
        if (canDismiss) {
            val viewMap = ViewRegistry.viewMap
            // Layout direction 1 is the platform's right-to-left value.
            if (child.layoutDirection == 1) {
                isRtl = true
            }
            // Direction 0 with right-to-left or direction 1 with left-to-right moves the child
            // left; every other pairing moves it right, e.g. direction 0 in left-to-right with
            // width 300 offsets by +300.
            val direction = behavior.d
            child.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -child.width else child.width,
            )
            child.alpha = 0.0f
            val listener = behavior.b
            listener?.onDismiss(child)
            return true
        }
        return false
    }

    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector?): AnimVector =
        (target as VectorFloatSpec).getEndVelocity(initialValue, targetValue, initialVelocity)

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean = false

    override fun getActivity(): Activity = target as Activity

    /**
     * Delivers the event only when the host has a gate that allows it, and returns whether
     * delivery ran, however many listeners matched.
     */
    override fun dispatchEvent(item: Any?): Boolean {
        val event = item as Event
        val host = target as ExtensionHost
        val gate = host.gate
        var handled = false
        if (gate != null && gate.allows(event)) {
            // Iterating a ConcurrentLinkedQueue is weakly consistent, so listeners added during
            // dispatch may or may not receive this event, and no ConcurrentModificationException
            // is thrown.
            for (listenerContainer in host.listeners as ConcurrentLinkedQueue<ListenerEntry>) {
                val responseId = event.responseId
                val listenerEventSource = listenerContainer.eventSource
                val listenerEventType = listenerContainer.eventType
                // An event with a response id reaches only listeners registered for both the
                // wildcard type and the wildcard source; other events reach listeners whose type
                // and source both match case-insensitively, plus those wildcard listeners.
                val shouldCallListener =
                    if (responseId != null) {
                        listenerEventType == "com.adobe.eventType._wildcard_" &&
                            listenerEventSource == "com.adobe.eventSource._wildcard_"
                    } else {
                        listenerEventType.equals(event.type, ignoreCase = true) &&
                            listenerEventSource.equals(event.source, ignoreCase = true) ||
                            listenerEventType == "com.adobe.eventType._wildcard_" &&
                            listenerEventSource == "com.adobe.eventSource._wildcard_"
                    }
                if (shouldCallListener) {
                    // An exception from one listener is logged with the event id and does not stop
                    // delivery to the remaining listeners.
                    try {
                        listenerContainer.listener.hear(event)
                    } catch (e: Exception) {
                        ServiceLog.write(
                            "MobileCore",
                            "ExtensionListenerContainer",
                            "Exception thrown for EventId " + event.id + ". " + e,
                        )
                    }
                }
            }
            // Recorded only after every matching listener has been called, and only for events the
            // gate allowed.
            host.lastEvent = event
            handled = true
        }
        return handled
    }

    override fun onComplete() {
        (target as CountDownLatch).countDown()
    }

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? =
        (target as Store).updateData { transform(it) }

    /**
     * Acts as a toggle: with the overflow menu showing, the panel is reported closed; otherwise it
     * is reported opened only when the window callback agrees to prepare it.
     */
    override fun openPanel(menu: MenuModel) {
        val actionBar = target as ToolbarBar
        val isOverflowShowing = actionBar.decor.toolbar.isOverflowMenuShowing()
        val callback = actionBar.windowCallback
        if (isOverflowShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: Response<Any?>) {
        val tag = (target as GeoFenceReceiver).tag
        response.toString()
    }

    /**
     * The presenter's own menu is never forwarded; any other menu must be a SubMenuModel, since
     * the cast throws otherwise, and goes to the callback, giving false when no callback is set.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = target as ActionPresenter
        if (menu === presenter.menu) {
            return false
        }
        (menu as SubMenuModel).item
        val callback = presenter.callback
        return callback?.onOpenSubMenu(menu) ?: false
    }

    override fun getValueAtTime(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (target as VectorFloatSpec)
            .getValueAtTime(
                playTimeNanos,
                initialValue,
                targetValue,
                initialVelocity,
            )

    /**
     * Expects the entity data to be JSON with URL and EVENT string fields. A hit that cannot be
     * parsed, or lacks either value, is completed with true at once; otherwise a GET is sent
     * asynchronously and completion is left to the ResponseHandler, which receives this adapter,
     * the processing result and the hit.
     */
    override fun processHit(entity: DataEntity, processingResult: HitResult) {
        var hit: ValuePair? = null
        try {
            val data = entity.data
            val json = JSONObject(data)
            val url = json.getString("URL")
            val event = EventCoder.decode(json.getString("EVENT"))
            hit = ValuePair(1, url, event)
        } catch (e: JSONException) {
        }
        // Any JSONException above leaves hit null, which is handled here like a finished hit.
        if (hit == null) {
            processingResult.complete(true)
        } else {
            val url = hit.first as String?
            if (url != null && (hit.second as Event?) != null) {
                ServiceLog.write(
                    "Identity",
                    "IdentityHitsProcessing",
                    "IdentityHitsDatabase.process : Sending request: (%s).",
                    url,
                )
                val pending = IdentityHits.pending
                val headers = HashMap<String, String>()
                headers.put("Content-Type", "application/x-www-form-urlencoded")
                val method = HttpMethod.GET
                val requestUrl = hit.first as String
                // Form-encoded content type on a GET with a null body, built from the URL already
                // checked for null.
                val request = NetworkRequest(requestUrl, method, null, headers, 2, 2)
                (ServiceRegistry.instance.networkService as NetworkClient)
                    .connectAsync(request, ResponseHandler(this, processingResult, 9, hit))
            } else {
                ServiceLog.write(
                    "Identity",
                    "IdentityHitsProcessing",
                    "IdentityHitsDatabase.process : Unable to process IdentityExtension hit because it does not contain " +
                        "a url or the trigger event.",
                )
                processingResult.complete(true)
            }
        }
    }

    /**
     * Ignores the listener argument and completes the task source reachable through the held
     * transport with a null result.
     */
    override fun notifyListener(listener: CallBinding) {
        ((target as ListenerTransport).binding.taskSource as TaskSource).setResult(null)
    }

    /**
     * Kinds 7 and 8 append the fragment host to the default text; every other kind returns the
     * default text unchanged.
     */
    override fun toString(): String =
        when (kind) {
            7 -> super.toString() + "{fragment=" + (target as FragmentHost) + "}"
            8 -> super.toString() + "{fragment=" + (target as SupportFragmentHost) + "}"
            else -> super.toString()
        }

    override fun onError(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun getVelocityAtTime(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (target as VectorFloatSpec)
            .getVelocityAtTime(
                playTimeNanos,
                initialValue,
                targetValue,
                initialVelocity,
            )

    /**
     * Completes the holder's task with null; this needs the TaskHolder that initialTarget creates
     * for kind 21.
     */
    fun completeTask() {
        ((target as TaskHolder).task as TaskImpl).complete(null)
    }

    /**
     * Maps a stream type code to a payload reader, passing the stream language to the audio
     * readers. Types 3 and 4 share a reader, as do 129 and 135; unlisted types return null.
     */
    fun createPayloadReader(streamType: Int, streamInfo: StreamInfo): PayloadReader? {
        // Type 2 skips the switch and gets the final reader directly.
        if (streamType != 2) {
            val language = streamInfo.language as String?
            when (streamType) {
                3, 4 -> return PesReader(MpegAudioStreamReader(language))
                21 -> return PesReader(TagStreamReader())
                // The video readers receive caption formats parsed from this stream's descriptors,
                // which falls back to the target list when no caption descriptor exists.
                27 -> return PesReader(H264StreamReader(CaptionReader(0, getClosedCaptionFormats(streamInfo)), false, false))
                36 -> return PesReader(H265StreamReader(CaptionReader(0, getClosedCaptionFormats(streamInfo))))
                89 -> return PesReader(TagStreamReader(streamInfo.subtitleInfos as List<*>?))
                138 -> return PesReader(DtsStreamReader(language))
                172 -> return PesReader(DolbyStreamReader(language, 1))
                257 -> return SectionReader(StreamInfo("application/vnd.dvb.ait"))
                134 -> return SectionReader(StreamInfo("application/x-scte35"))
                129, 135 -> return PesReader(DolbyStreamReader(language, 0))
                15 -> return PesReader(AdtsStreamReader(false, language))
                16 -> return PesReader(H263StreamReader(CaptionReader(1, getClosedCaptionFormats(streamInfo))))
                17 -> return PesReader(LatmStreamReader(language))
                // The empty branch leaves the switch, so 128 falls through to the same final
                // reader as type 2 instead of returning null.
                128 -> {
                }
                else -> return null
            }
        }
        return PesReader(H262StreamReader(CaptionReader(1, getClosedCaptionFormats(streamInfo))))
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        val tag = (target as GeoFenceReceiver).tag
        t.toString()
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {
        val viewState = CoviAdPlayerView.viewState
    }

    companion object {
        @JvmStatic
        fun createIdentityObjectFromResponseJsonObject(json: JSONObject): IdentityResponse {
            val response = IdentityResponse()
            response.ttl = 600L
            response.blob = json.optString("d_blob", null)
            response.error = json.optString("error_msg", null)
            response.mid = json.optString("d_mid", null)
            // A missing or -1 region yields null, otherwise its decimal text, e.g. 9 becomes "9".
            val region = json.optInt("dcs_region", -1)
            response.region = if (region != -1) Integer.toString(region) else null
            // Falls back to 600 when id_sync_ttl is absent.
            response.ttl = json.optLong("id_sync_ttl", 600L)
            val optOutArray: JSONArray? = json.optJSONArray("d_optout")
            // The opt-out list is set only when d_optout is present as an array; an empty array
            // still sets an empty list.
            if (optOutArray != null) {
                val optOutList = ArrayList<Any?>()
                for (i in 0 until optOutArray.length()) {
                    // An entry that getString rejects is logged and skipped, so the remaining
                    // entries are still collected.
                    try {
                        optOutList.add(optOutArray.getString(i))
                    } catch (e: JSONException) {
                        ServiceLog.write(
                            "Identity",
                            "IdentityHitsProcessing",
                            "createIdentityObjectFromResponseJsonObject : Unable to read opt-out JSON array due to an exception: (%s).",
                            e,
                        )
                    }
                }
                response.optOutList = optOutList
            }
            return response
        }

        /**
         * Supplies targets for the Int-only constructor; the shared empty list for unlisted kinds
         * is what getClosedCaptionFormats returns when no caption descriptor is found.
         */
        private fun initialTarget(kind: Int): Any? =
            when (kind) {
                6 -> null
                13 -> MutableStateFlow<StoreState>(Uninitialized)
                21 -> TaskHolder(23)
                22 -> CountDownLatch(1)
                // Chooses PlatformHelper from API 28 on and LegacyHelper below it, building either
                // with 28.
                29 -> if (Build.VERSION.SDK_INT >= 28) PlatformHelper(28) else LegacyHelper(28)
                else -> {
                    // The flags value is read but not returned; only the empty list becomes the
                    // target.
                    val flags = FixedList.FLAGS
                    ArrayFixedList.EMPTY
                }
            }
    }
}
