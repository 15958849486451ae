/*
 * Assembles the HTTP headers attached to each SDK request. Device and app details are gathered on
 * the first getHeaders call and kept in cachedHeaders. Each call then returns a fresh copy whose
 * Authorization value is read anew from AuthorizationTokenManager. As a result, a token stored
 * later appears on the next request without the rest of the map being rebuilt.
 */
package com.zenvitec.booster.internal.library.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.network.di.UnitId
import com.zenvitec.lib.header.UuidUtil

import java.util.Locale
import java.util.TimeZone

class HeaderBuilder(
    private val sdkVersionName: String,
    private val sdkBuildNumber: Int,
    @UnitId
    private val unitId: String?,
    private val authorizationTokenManager: AuthorizationTokenManager
) {
    /**
     * Stays null until the first getHeaders call. The context passed on that call is the one used
     * to read the UUID and package info; contexts passed later are not consulted for these values.
     */
    private var cachedHeaders: HashMap<String, String>? = null

    fun getHeaders(context: Context): Map<String, String> {
        val headers = cachedHeaders ?: HashMap<String, String>().apply {
            this[HeaderKey.BuzzUUID.toString()] = UuidUtil.getUuid(context)
            this[HeaderKey.AppName.toString()] = context.packageName

            val packageName = context.packageName
            // API 33 and newer use the PackageInfoFlags overload, while older releases use the
            // int-flags form.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(packageName, 0)
            }
            val appVersion = packageInfo.versionName
            // A null versionName becomes an empty header value.
            this[HeaderKey.AppVersion.toString()] = appVersion ?: ""
            // longVersionCode is available from API 28 onward; earlier releases fall back to the
            // int versionCode.
            this[HeaderKey.AppVersionCode.toString()] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }

            this[HeaderKey.OsVersion.toString()] = Build.VERSION.SDK_INT.toString()
            this[HeaderKey.SdkVersion.toString()] = sdkVersionName
            this[HeaderKey.SdkBuildNumber.toString()] = sdkBuildNumber.toString()
            this[HeaderKey.Timezone.toString()] = TimeZone.getDefault().id
            unitId?.let {
                this[HeaderKey.UnitId.toString()] = unitId
            }
            // Joins language and country with a dash, so en and US give en-US. An empty country
            // leaves en-.
            this[HeaderKey.Locale.toString()] =
                "${Locale.getDefault().language}-${Locale.getDefault().country}"
            cachedHeaders = this
        }
        // Copying keeps the Authorization entry out of the cached map, so the cache never holds a
        // token. When no token is stored, the header value is an empty string.
        return HashMap(headers).apply {
            this[HeaderKey.Authorization.toString()] = authorizationTokenManager.getAuthorization()
        }
    }

    enum class HeaderKey(private val key: String) {
        Authorization("Authorization"),
        BuzzUUID("Buzz-UUID"),
        AppName("app_name"),
        AppVersion("app_version"),
        AppVersionCode("app_version_code"),
        OsVersion("os_version"),
        SdkVersion("BuzzBooster-SDK-Version"),
        SdkBuildNumber("BuzzBooster-SDK-Build-Number"),
        Timezone("timezone"),
        UnitId("unitId"),
        Locale("locale");

        /**
         * Returns the wire name, so toString() on an entry yields the actual header name, such as
         * Buzz-UUID.
         */
        override fun toString(): String {
            return key
        }
    }
}
