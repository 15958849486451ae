/*
 * Adapts one class to several callback interfaces. Each callback casts owner and payload to the
 * types it expects, so a mismatched pair fails with ClassCastException at the first cast. Kind
 * selects a branch only inside collectInfo and handleFailure; the other callbacks ignore it.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.collection.b_2
import auth.LoginHandler
import bi.BoosterBIComponentImpl
import callback.CallbackManager
import callback.RequestCodeOffset
import com.google.firebase.FirebaseCommonRegistrar
import com.samsung.everland.iam.view.intro.IntroActivity
import components.Component
import components.ComponentFactory
import concurrent.TaskRunner
import container.ComponentContainer
import continuations.SwitchContinuation
import events.SessionEvent
import lifecycle.VisibilityEvent
import lifecycle.VisibilityListener
import platform.PlatformVersion
import platforminfo.LibraryVersion
import prefs.SharedPreferenceStore
import registrar.VersionExtractor
import storage.PreferenceStore
import tasks.Continuation
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskImpl
import visibility.AppVisibilityTracker
import java.util.Objects

class ResultCallbackAdapter(
    val kind: Int, val owner: Any?, val payload: Any?
) : Continuation, ComponentFactory, VisibilityListener, ActivityResultCallback<Any?>, OnCompleteListener {

    override fun onActivityResult(o: Any?) {
        // The result arrives as a pair of result code and optional Intent, which is forwarded to
        // the callback manager under the login request code.
        val pair = o as Pair<*, *>
        val handler = owner as LoginHandler
        val holder = payload as BoosterBIComponentImpl
        val requestCode = RequestCodeOffset.Login.toRequestCode()
        (handler.callbackManager as CallbackManager).onActivityResult(
            requestCode, (pair.first as Number).toInt(), pair.second as Intent?
        )
        // The launcher is unregistered and cleared after its result is delivered, so the holder
        // does not keep it.
        val launcher = holder.launcher as ActivityResultLauncher<*>?
        if (launcher != null) launcher.unregister()
        holder.launcher = null
    }

    // Kind 2 builds a library version entry; every other kind traces the wrapped factory.
    override fun collectInfo(container: ComponentContainer): Any? {
        if (kind == 2) {
            val context = container.get(Context::class.java) as Context
            val extractorKind = (payload as VersionExtractor).kind
            // The extractor kind picks the string: 21 gives target SDK, 22 min SDK, 23 form
            // factor, and anything else the installer package; an unavailable value gives an empty
            // string.
            val versionName = when (extractorKind) {
                21 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices report
                // an empty string.
                22 -> if (Build.VERSION.SDK_INT >= 24) context.applicationInfo?.minSdkVersion?.toString() ?: "" else ""
                23 -> {
                    // Device form factor.
                    val sdkInt = Build.VERSION.SDK_INT
                    val pm = context.packageManager
                    // Checks run in this order, so a device declaring both the television and
                    // watch features reports tv.
                    if (pm.hasSystemFeature("android.hardware.type.television")) "tv"
                    else if (pm.hasSystemFeature("android.hardware.type.watch")) "watch"
                    else if (pm.hasSystemFeature("android.hardware.type.automotive")) "auto"
                    else if (sdkInt >= 26 && pm.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                    else ""
                }
                else -> {
                    val installer = context.packageManager.getInstallerPackageName(context.packageName)
                    // A null installer yields an empty string without calling the registrar.
                    if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
                }
            }
            return LibraryVersion(owner as String, versionName)
        }
        val str = owner as String; val lib = payload as Component
        // finally ends the trace section even if the factory throws, keeping begin and end calls
        // paired on this thread.
        try {
            Trace.beginSection(str)
            return lib.factory.collectInfo(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun handleFailure(task: Task): Any? {
        if (kind == 0) {
            // Only on Android O or later with a result of 402 is the request retried through
            // bindToService; otherwise the failed task passes through unchanged.
            return if (PlatformVersion.isAtLeastO() && (task.getResult() as Int) == 402) ScanViewModel.bindToService(
                owner as Context, payload as Intent
            ).continueWith(TaskRunner(0), SwitchContinuation(3)) else task
        }
        val vm = owner as ScanViewModel
        val key = payload as String
        // Removal holds the view model's lock, so other code touching pendingRequests must lock
        // the same object.
        synchronized(vm) {
            (vm.pendingRequests as b_2<String, String>).remove(key)
        }
        // The original task is returned so later continuations see its result.
        return task
    }

    override fun onComplete(task: Task) {
        val DEFAULT_STATE = IntroActivity.DEFAULT_STATE
        val activity = owner as IntroActivity
        val source = payload as TaskImpl
        if (task.isSuccessful()) Objects.toString(source.getResult())
    }

    override fun onVisibilityChanged(o: Any?) {
        val visible = o as Boolean
        val tracker = owner as AppVisibilityTracker
        // Only becoming visible does any work; a false value is ignored.
        if (visible) {
            val event = payload as VisibilityEvent
            val pauseTime = event.timestampMillis
            val clock = tracker.clock
            // Without a store the timestamp is not saved, but the session event is still handled.
            val store = clock.preferences as PreferenceStore?
            if (store != null) (store as SharedPreferenceStore).putLong(
                pauseTime, "v2AppPauseTimestampMillis"
            )
            val now = clock.now()
            tracker.handle(SessionEvent.create(now, pauseTime, pauseTime, false), event)
        }
    }
}
