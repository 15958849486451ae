/*
 * Helpers on Context and WeakReference that read host app and device state from Android platform
 * services: package info, system settings, connectivity, power state and manifest meta-data. Most
 * readers catch exceptions and fall back to an empty string or null, so callers get a value
 * instead of an exception. The three meta readers all go through metaDataBundle, which queries the
 * PackageManager again on every call. Receiver registration is wrapped the same way, with failures
 * printed and swallowed.
 */
package com.zenrovel.renrinex.domain.support.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Runs block only when the reference is non-null, its referent has not been collected and isAlive
 * is true for it; in any other case nothing happens. Being inline, block may return from the
 * enclosing function.
 */
internal inline fun WeakReference<Activity>?.isAvailableFromActivity(
    block: (Activity) -> Unit
) {
    val activity = this?.get()
    if (activity != null && activity.isAlive) {
        block(activity)
    }
}

/**
 * Same as isAvailableFromActivity but with no liveness check: a non-null referent is enough.
 */
internal inline fun WeakReference<Context>?.isAvailableFromContext(
    block: (Context) -> Unit
) {
    val context = this?.get()
    if (context != null) {
        block(context)
    }
}

/**
 * True only when ContextCompat reports PERMISSION_GRANTED; any other result gives false.
 */
internal fun Context.isAllowPermission(permissionName: String) =
    ContextCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED

internal val Context.deviceAndroidID: String
    @SuppressLint("HardwareIds")
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

@Suppress("DEPRECATION")
internal val Context.connectivityTypeName: String
    @SuppressLint("MissingPermission")
    get() {
        // Capabilities are null when there is no active network, which falls through to the
        // empty-string result.
        val networkCapabilities = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .let { connectivityManager ->
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            }
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports yields
        // "wifi"; null capabilities or any other transport gives "".
        return if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            "wifi"
        } else if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
            "mobile"
        } else {
            ""
        }
    }

internal val Context.hostAppVersionName: String
    get() = try {
        // API 33 and later need the PackageInfoFlags overload; older levels use the int-flag form.
        // A null versionName or any exception gives "".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L)).versionName ?: ""
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).versionName ?: ""
        }
    } catch (e: Exception) {
        ""
    }

internal val Context.hostAppVersionCode: String
    get() {
        try {
            if (this.packageManager != null && this.packageName != null) {
                // API 33+ uses PackageInfoFlags; below P only the int versionCode exists; P
                // through 32 read longVersionCode with int flags. The result is decimal text, or
                // "" when the null check fails or anything throws.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.packageManager.getPackageInfo(
                        this.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    ).longVersionCode.toString()
                } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
                    @Suppress("DEPRECATION")
                    this.packageManager.getPackageInfo(this.packageName, 0).versionCode.toString()
                } else {
                    this.packageManager.getPackageInfo(this.packageName, 0).longVersionCode.toString()
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

internal val Context.hostPackageName: String
    get() = try {
        // Any exception while reading applicationInfo yields "".
        applicationInfo.packageName
    } catch (e: Exception) {
        ""
    }

internal val Context.hostAppName: String
    get() {
        // Stays "" if the label lookup throws.
        var appName = ""
        try {
            appName = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (_: Exception) {
        }
        return appName
    }

internal val Context.batteryOptimizationIgnore: Boolean
    get() {
        // Unlike the readers above, this getter catches nothing, so any exception reaches the
        // caller.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

internal fun Context.openBatteryOptimizationIgnoreSettings() {
    // Starts the system battery-optimization settings screen from this Context; no flags are added
    // and nothing is returned.
    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
    startActivity(intent)
}

/**
 * Default 0 means a missing setting reads as disabled; any non-zero value reads as enabled.
 */
internal val Context.isAlwaysFinishActivitiesEnabled
    get() = Settings.Global.getInt(contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0

internal val Context.isScreenOn
    get() = (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

/**
 * Looked up again on every access; deviceConnectivityTypeName depends on it.
 */
internal val Context.connectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

@Suppress("DEPRECATION")
internal val Context.deviceConnectivityTypeName: String
    @SuppressLint("MissingPermission")
    get() {
        // Same classification as connectivityTypeName, reached through the connectivityManager
        // property.
        val networkCapabilities = connectivityManager.let { connectivityManager ->
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        }
        return if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            "wifi"
        } else if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
            "mobile"
        } else {
            ""
        }
    }

/**
 * Returns the manifest meta-data Bundle, or null when there is none or the lookup throws.
 */
internal fun Context.metaDataBundle() = try {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(
            packageName,
            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        ).metaData
    } else {
        @Suppress("DEPRECATION")
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
    }
} catch (_: Exception) {
    null
}

internal fun Context.metaString(keyName: String) = try {
    metaDataBundle()?.run {
        // With "" as the default, a missing key and an empty value both map to null, so callers
        // only ever see a non-empty string or null.
        val resultValue = this.getString(keyName, "")
        if (resultValue.isNullOrEmpty()) null else resultValue
    }
} catch (_: Exception) {
    null
}

internal fun Context.metaBoolean(keyName: String) = try {
    metaDataBundle()?.run {
        // containsKey keeps a missing key at null instead of the Bundle default of false; a
        // present key holding a non-boolean value reads as false.
        if (this.containsKey(keyName)) this.getBoolean(keyName) else null
    }
} catch (_: Exception) {
    null
}

internal fun Context.metaInt(keyName: String) = try {
    metaDataBundle()?.run {
        // As metaBoolean: missing key gives null, a present non-int value reads as Bundle's
        // default 0.
        if (this.containsKey(keyName)) this.getInt(keyName) else null
    }
} catch (_: Exception) {
    null
}

internal fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    intentFilter: IntentFilter
) {
    try {
        // On API 33+ the receiver is registered as RECEIVER_EXPORTED, so it also accepts
        // broadcasts from other apps. Any Throwable is printed and swallowed, leaving the caller
        // unable to tell whether registration happened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            @Suppress("DEPRECATION")
            registerReceiver(receiver, intentFilter)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
