/*
 * One class serves many roles, chosen by an integer kind and an untyped target. Each interface
 * method casts target to the type that method needs and forwards or adapts the call, so a method
 * only works for holders whose constructor stored that type. A mismatch surfaces as a
 * ClassCastException at the call. Kind 8 holds the thread pool that sendRequest submits to, kind
 * 11 a barcode scanner, kind 14 an insets target, kind 18 a dialog, and kind 23 built audio
 * attributes. For kind 21 the completion, error and subscribe callbacks treat target as a
 * coroutine continuation or a cancellable waiter.
 */
package dispatch

import render.ViewRefreshAction
import android.app.UiModeManager
import android.graphics.Point
import android.graphics.Rect
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.emoji2.text.EmojiCompat
import androidx.profileinstaller.ProfileInstallReceiver
import audio.AudioEventTask
import audio.AudioRenderer
import audio.AudioSettings
import audio.CapturePolicyApi
import audio.SpatializationApi
import barcode.ScannedCode
import binder.BaseProxy
import binder.ParcelHelper
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.zenvitec.lib.auth.AuthComponent
import com.zenvitec.lib.auth.AuthModule
import com.zenvitec.lib.auth.AuthModule_ProvidesAuthUseCaseFactory
import com.zenvitec.lib.auth.AuthUseCase
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import common.DeviceContext
import common.ErrorLog
import common.TaskResults
import connectivity.NetworkInfoService
import coordinator.ChildLayoutParams
import coroutines.CancellableWaiter
import devices.DeviceCategory
import devices.OutputDeviceStatus
import display.DisplayListener
import disposables.Cancelable
import disposal.DisposableState
import emoji.EmojiLoadCallback
import emoji.FixedBooleanState
import functions.Mapper
import functions.PairMapper
import hooks.ResultHook
import keyinput.KeyEventKeys
import keyinput.KeyIds
import layout.InsetsTarget
import measurement.JsonGeometry
import measurement.OutputDeviceState
import org.json.JSONException
import org.json.JSONObject
import platform.PlatformLog
import platform.Versions
import playback.AudioEvents
import playback.DisplayWatcher
import profiles.ProfileInstallCallback
import reactive.CompletionObserver
import reactive.ValueObserver
import remote.RemoteInvocation
import services.CoreLogger
import app.task.DispatchRunnable
import services.NetworkRequest
import services.ResponseCallback
import snapshots.SnapshotOptions
import snapshots.ValueSnapshot
import snapshots.ValueSource
import state.EqualityPolicies
import state.ObservableValue
import state.StateFactory
import streams.ForwardingObserver
import tasks.PendingTask
import tasks.TaskCompletion
import tasks.TaskContinuation
import textinput.DefaultKeyMapping
import textinput.KeyBindings
import textinput.KeyCodes
import textinput.TextKeyCommand
import viewinsets.WindowInsetsListener
import viewinsets.WindowInsetsWrapper
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

class DispatchHolder(val kind: Int, var target: Any?) : RemoteInvocation, AuthComponent, ProfileInstallCallback,
    KeyBindings, DisplayWatcher, TaskContinuation, ScannedCode, WindowInsetsListener, Mapper,
    BuzzInterstitialCloseEventListener, CompletionObserver, VideoEventListener, ValueObserver, ResultHook {

    /**
     * The flag is ignored and target starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Code and extra are ignored; the scanner becomes the target under kind 11.
     */
    constructor(scanner: BarcodeScannerImpl, code: Int, extra: Int) : this(11, scanner)

    /**
     * Kind 8 gets a pool with no core threads, at most 32 threads and a 60-second idle timeout.
     * With a SynchronousQueue, each task is handed to an idle thread or starts a new one, and a
     * 33rd concurrent task is rejected. Kind 13 gets a SparseArray of initial capacity 10, and any
     * other kind an empty HashSet.
     */
    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            8 -> ThreadPoolExecutor(0, 32, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>())
            13 -> SparseArray<Any?>(10)
            else -> HashSet<Any?>()
        }
    }

    /**
     * Kind 23 holds immutable AudioAttributes built from the settings, so later changes to the
     * settings have no effect on it.
     */
    constructor(settings: AudioSettings) : this(23, null) {
        val builder = AudioAttributes.Builder()
            .setContentType(settings.contentType)
            .setFlags(settings.flags)
            .setUsage(settings.usage)
        val sdkInt = Versions.sdkInt
        // The capture policy is applied only on SDK 29 and later, and spatialization behavior only
        // on SDK 32 and later; below those levels the values are dropped.
        if (sdkInt >= 29) {
            CapturePolicyApi.apply(builder, settings.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            SpatializationApi.apply(builder, settings.spatializationBehavior)
        }
        target = builder.build()
    }

    override fun onSuccess(value: Any?) {
        (target as ForwardingObserver).downstream.onSuccess(value)
    }

    /**
     * Unpacks a two-element array into the pair combiner. For example, [a, b] becomes combine(a,
     * b), while an array of length 1 or 3 throws before target is touched.
     */
    override fun apply(input: Any?): Any? {
        val values = input as Array<*>
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        val first = values[0]
        val second = values[1]
        return (target as PairMapper).combine(first, second)
    }

    override fun authUseCase(): AuthUseCase =
        AuthModule_ProvidesAuthUseCaseFactory.providesAuthUseCase(target as AuthModule)

    /**
     * Codes 1 to 8, 10 and 11 get a name; 9 and any other code give an empty message.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val string = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> {
                ""
            }
        }
        when (code) {
            // Only codes 6 to 8 log at error level, with data passed as the throwable, so for them
            // data must be a Throwable or null.
            6, 7, 8 -> Log.e("ProfileInstaller", string, data as Throwable?)

            else -> Log.d("ProfileInstaller", string)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Kind 14 copies only the left, right and bottom system insets into the target (top is not
     * copied) and returns the insets unchanged. Every other kind runs the CoordinatorLayout
     * dispatch below.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            14 -> {
                val left = insets.systemWindowInsetLeft()
                val insetTarget = target as InsetsTarget
                insetTarget.leftInset = left
                insetTarget.rightInset = insets.systemWindowInsetRight()
                insetTarget.bottomInset = insets.systemWindowInsetBottom()
                insetTarget.applyInsets()
                return insets
            }

            else -> {
                val layout = target as CoordinatorLayout
                var applied = insets
                // Work is done only when the insets differ from the ones stored on the layout last
                // time; a repeat of the same insets returns them untouched, with no relayout.
                if (!Objects.equals(layout.n, insets)) {
                    layout.n = insets
                    // A positive top inset turns on drawing. For example, top 0 with no background
                    // leaves willNotDraw true, while top 24 or any background makes the layout
                    // draw.
                    val drawStatusBar = insets.systemWindowInsetTop() > 0
                    layout.o = drawStatusBar
                    layout.setWillNotDraw(!drawStatusBar && layout.background == null)
                    val impl = insets.impl
                    if (!impl.isConsumed()) {
                        val childCount = layout.childCount
                        // gives each fitting child's behavior the insets until they count as consumed
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            val behavior = (child.layoutParams as ChildLayoutParams).behavior
                            if (child.fitsSystemWindows && behavior != null) {
                                // Each behavior receives the insets returned by the previous one,
                                // so consumption carries from child to child.
                                applied = behavior.onApplyWindowInsets(layout, child, applied)
                                if (applied.impl.isConsumed()) {
                                    break
                                }
                            }
                        }
                    }
                    // A relayout is requested only when the insets changed.
                    layout.requestLayout()
                }
                // Returns the insets as left by the last behavior that handled them, or the input
                // when nothing changed.
                return applied
            }
        }
    }

    /**
     * Takes the min and max of the corner points. For example, (1,5), (4,2) and (3,8) give Rect(1,
     * 2, 4, 8). A null array gives null, while an empty array leaves left and top at Int.MAX_VALUE
     * and right and bottom at Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val points = (target as zzvj).e
        if (points != null) {
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (i in points.indices) {
                val point = points[i]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override fun getRawValue(): String? {
        return (target as zzvj).c
    }

    /**
     * Writes the interface token first and then the TelemetryData into a pooled Parcel, and sends
     * it as transaction 1 with no reply Parcel.
     */
    override fun accept(client: Any?, completion: Any?) {
        val gmsClient: com.google.android.gms.common.internal.a_2 = client as telemetry.TelemetryClient
        val taskCompletion = completion as TaskCompletion
        val proxy: BaseProxy = gmsClient.q() as telemetry.TelemetryServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        ParcelHelper.writeTyped(parcel, target as TelemetryData)
        try {
            // one-way call
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when transact throws. In that case the exception
            // propagates and the completion is never given a result.
            parcel.recycle()
        }
        taskCompletion.setResult(null)
    }

    override fun unregister() {}

    override fun getFormat(): Int {
        return (target as zzvj).a
    }

    override fun getValueType(): Int {
        return (target as zzvj).f
    }

    override fun getCornerPoints(): Array<Point>? {
        return (target as zzvj).e
    }

    override fun onDiagnosticProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Reports the current default display once and keeps no reference to the listener.
     */
    override fun register(listener: DisplayListener) {
        listener.onDisplayChanged((target as WindowManager).defaultDisplay)
    }

    /**
     * Modifiers are checked in a fixed order: Shift+Ctrl, then Ctrl, then Shift, then Alt, and
     * only the first matching branch is tried. For example, Ctrl+Shift+Left yields
     * SELECT_LEFT_WORD, not LEFT_WORD.
     */
    override fun map(event: KeyEvent): TextKeyCommand? {
        var command: TextKeyCommand? = null
        if (event.isShiftPressed && event.isCtrlPressed) {
            val key = KeyEventKeys.keyOf(event)
            command = when {
                KeyIds.matches(key, KeyCodes.left) -> TextKeyCommand.SELECT_LEFT_WORD
                KeyIds.matches(key, KeyCodes.right) -> TextKeyCommand.SELECT_RIGHT_WORD
                KeyIds.matches(key, KeyCodes.up) -> TextKeyCommand.SELECT_PREV_PARAGRAPH
                KeyIds.matches(key, KeyCodes.down) -> TextKeyCommand.SELECT_NEXT_PARAGRAPH
                else -> {
                    null
                }
            }
        } else if (event.isCtrlPressed) {
            val key = KeyEventKeys.keyOf(event)
            command = when {
                KeyIds.matches(key, KeyCodes.left) -> TextKeyCommand.LEFT_WORD
                KeyIds.matches(key, KeyCodes.right) -> TextKeyCommand.RIGHT_WORD
                KeyIds.matches(key, KeyCodes.up) -> TextKeyCommand.PREV_PARAGRAPH
                KeyIds.matches(key, KeyCodes.down) -> TextKeyCommand.NEXT_PARAGRAPH
                KeyIds.matches(key, KeyCodes.deleteCharShortcut) -> TextKeyCommand.DELETE_PREV_CHAR
                KeyIds.matches(key, KeyCodes.forwardDelete) -> TextKeyCommand.DELETE_NEXT_WORD
                KeyIds.matches(key, KeyCodes.backspace) -> TextKeyCommand.DELETE_PREV_WORD
                KeyIds.matches(key, KeyCodes.deselectShortcut) -> TextKeyCommand.DESELECT
                else -> {
                    null
                }
            }
        } else if (event.isShiftPressed) {
            val key = KeyEventKeys.keyOf(event)
            command = when {
                KeyIds.matches(key, KeyCodes.home) -> TextKeyCommand.SELECT_HOME
                KeyIds.matches(key, KeyCodes.end) -> TextKeyCommand.SELECT_END
                else -> {
                    null
                }
            }
        } else if (event.isAltPressed) {
            val key = KeyEventKeys.keyOf(event)
            command = when {
                KeyIds.matches(key, KeyCodes.backspace) -> TextKeyCommand.DELETE_FROM_LINE_START
                KeyIds.matches(key, KeyCodes.forwardDelete) -> TextKeyCommand.DELETE_TO_LINE_END
                else -> {
                    null
                }
            }
        }
        // Any unmatched case falls back to the default mapping. For example, Ctrl+Shift+Home
        // matches nothing in the first branch, and since the Shift-only branch is never reached it
        // goes to the default.
        return command ?: (target as DefaultKeyMapping).map(event)
    }

    /**
     * The cast only checks that target is a BarcodeScannerImpl; the list is returned as an already
     * completed task.
     */
    override fun then(result: Any?): PendingTask {
        val list = result as List<*>
        target as BarcodeScannerImpl
        return TaskResults.completed(list)
    }

    /**
     * The geometry starts as all zeros, and only the noOutputDevice flag is added. UI mode type 1
     * (normal) is MOBILE, 4 (television) is CTV, and anything else, or a missing UiModeManager, is
     * OTHER.
     */
    fun buildViewState(view: View): JSONObject {
        var noOutputDevice = false
        val state = JsonGeometry.create(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = DeviceContext.uiModeManager
        val category: DeviceCategory
        if (uiModeManager != null) {
            val currentModeType = uiModeManager.currentModeType
            category = if (currentModeType == 1) {
                DeviceCategory.MOBILE
            } else if (currentModeType == 4) {
                DeviceCategory.CTV
            } else {
                DeviceCategory.OTHER
            }
        } else {
            category = DeviceCategory.OTHER
        }
        // Only CTV devices read the output device state; every other category is UNKNOWN, so
        // noOutputDevice is true only for a CTV whose status is NOT_DETECTED.
        val status = if (category != DeviceCategory.CTV) OutputDeviceStatus.UNKNOWN else OutputDeviceState.status
        when (status) {
            OutputDeviceStatus.NOT_DETECTED -> noOutputDevice = true
            else -> {}
        }

        try {
            state.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            ErrorLog.report("Error with setting output device status", e)
        }

        return state
    }

    /**
     * Each call takes a fresh snapshot of the source and attaches new default options.
     */
    fun createSnapshot(): ValueSnapshot {
        val values = (target as ValueSource).snapshot()
        val options = SnapshotOptions()
        val snapshot = ValueSnapshot(values)
        snapshot.options = options
        return snapshot
    }

    /**
     * Kind 18 finishes the dialog; every other kind treats target as the bottom sheet.
     */
    override fun onAdCloseRequest() {
        when (kind) {
            18 -> {
                (target as BuzzInterstitialDialog).finish()
            }

            else -> {
                (target as BuzzInterstitialBottomSheet).finish()
            }
        }
    }

    /**
     * Kind 21 resumes the suspended coroutine with Unit; other kinds complete the downstream
     * observer.
     */
    override fun onComplete() {
        when (kind) {
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            }

            else -> (target as ForwardingObserver).downstream.onComplete()
        }
    }

    /**
     * Each video callback forwards to whatever BuzzMediaViewInternal.a returns for the view, and
     * is dropped when that is null.
     */
    override fun onError(status: VideoErrorStatus, message: String?) {
        val mediaView = target as BuzzMediaViewInternal
        if (BuzzMediaViewInternal.a(mediaView) != null) {
            BuzzMediaViewInternal.a(mediaView).onError(status, message)
        }
    }

    override fun onLanding() {
        val mediaView = target as BuzzMediaViewInternal
        if (BuzzMediaViewInternal.a(mediaView) != null) {
            BuzzMediaViewInternal.a(mediaView).onLanding()
        }
    }

    override fun onPause() {
        val mediaView = target as BuzzMediaViewInternal
        if (BuzzMediaViewInternal.a(mediaView) != null) {
            BuzzMediaViewInternal.a(mediaView).onPause()
        }
    }

    override fun onReplay() {
        val mediaView = target as BuzzMediaViewInternal
        if (BuzzMediaViewInternal.a(mediaView) != null) {
            BuzzMediaViewInternal.a(mediaView).onReplay()
        }
    }

    override fun onResume() {
        val mediaView = target as BuzzMediaViewInternal
        if (BuzzMediaViewInternal.a(mediaView) != null) {
            BuzzMediaViewInternal.a(mediaView).onResume()
        }
    }

    /**
     * Kind 21 registers a cancellation action wrapping the disposable on the waiter; other kinds
     * store the disposable once on the forwarding observer.
     */
    override fun onSubscribe(disposable: Cancelable) {
        when (kind) {
            21 -> (target as CancellableWaiter<*>).onCancellation(ViewRefreshAction(27, disposable))

            else -> DisposableState.setOnce(target as ForwardingObserver, disposable)
        }
    }

    override fun onVideoEnded() {
        val mediaView = target as BuzzMediaViewInternal
        if (BuzzMediaViewInternal.a(mediaView) != null) {
            BuzzMediaViewInternal.a(mediaView).onVideoEnded()
        }
    }

    override fun onVideoStarted() {
        val mediaView = target as BuzzMediaViewInternal
        if (BuzzMediaViewInternal.a(mediaView) != null) {
            BuzzMediaViewInternal.a(mediaView).onVideoStarted()
        }
    }

    /**
     * No active network, no capabilities, or no INTERNET capability counts as offline. The
     * callback then gets null and nothing is submitted. A null ConnectivityManager skips the check
     * and sends anyway.
     */
    fun sendRequest(request: NetworkRequest, callback: ResponseCallback) {
        val cm: ConnectivityManager? = NetworkInfoService.connectivityManager
        if (cm != null) {
            val activeNetwork: Network? = cm.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
            val hasInternet = networkCapabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) ?: false
            if (!hasInternet) {
                CoreLogger.warning(
                    "Services", "c",
                    "The Android device is offline."
                )
                callback.onResult(null)
                return
            }
        } else {
            CoreLogger.debug(
                "Services",
                "c",
                "ConnectivityManager instance is null. Unable to the check the network condition."
            )
        }
        // The pool rejects a submit when all 32 threads are busy. That, or any other exception, is
        // logged with the URL, and the callback gets null, the same result as the offline case.
        try {
            (target as ThreadPoolExecutor).submit(DispatchRunnable(this, request, 0, callback))
        } catch (e: Exception) {
            CoreLogger.error(
                "Services", "c",
                "Failed to send request for (" + request.url + ") [" + (e.localizedMessage ?: e.message) + "]"
            )
            callback.onResult(null)
        }
    }

    /**
     * When loading is still pending, the returned state starts false and is handed, with this
     * holder, to the init callback registered on EmojiCompat.
     */
    fun emojiLoadedState(): ObservableValue {
        val emojiCompat = EmojiCompat.get()
        val state: ObservableValue
        // 1: emoji data already loaded
        if (emojiCompat.loadState == 1) {
            state = FixedBooleanState(true)
        } else {
            val loaded: ParcelableSnapshotMutableState = StateFactory.create(false, EqualityPolicies.structural)
            emojiCompat.registerInitCallback(EmojiLoadCallback(loaded, this))
            state = loaded
        }
        return state
    }

    /**
     * The error is always logged but is passed to the dispatcher only when it has a Handler, as a
     * task posted to that Handler's thread.
     */
    fun onAudioSinkError(error: Exception) {
        PlatformLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher: AudioEvents = (target as AudioRenderer).eventDispatcher
        val handler: Handler? = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, error, 6))
        }
    }

    /**
     * Kind 21 resumes the coroutine with the failure, so it is thrown at the suspension point;
     * other kinds pass it downstream.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resumeWith(Result.failure(error))
            }

            else -> (target as ForwardingObserver).downstream.onError(error)
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to reads on others.
         */
        @Volatile
        @JvmField
        var instance: DispatchHolder? = null
    }
}
