/*
 * Reads a value from the app's own manifest through PackageManager.
 */
package com.zenvitec.buzzad.benefit.core.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    /**
     * The app key that the app's manifest gives as the meta-data "APP_KEY"; null if none.
     */
    @JvmStatic
    fun getAppKeyFromManifest(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A number given as meta-data comes back as its text, through toString.
        return info.metaData?.get("APP_KEY")?.toString()
    }
}
