/*
 * Holds a process-wide log switch that is read from this app's manifest meta-data and can be
 * overridden later through update. allowLog stays false until retrieveLog runs; after that it
 * reflects the manifest flag, or false if reading it fails.
 */
package com.zenrovel.renrinex.library.pixel

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.zenrovel.renrinex.domain.basement.block.BlockConfigType

internal object PixelSettings {
    var allowLog: Boolean = false
        private set

    @SuppressLint("PackageManagerGetMetaData")
    fun retrieveLog(application: Application) {
        // Any failure, including a manifest with no meta-data at all, is caught here and leaves
        // logging off.
        allowLog = try {
            // API 33 and later use the getApplicationInfo overload that takes a flags object.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.packageManager.getApplicationInfo(application.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            } else {
                application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            }.metaData.getBoolean(BlockConfigType.CONFIG_LOG.value, false)
        } catch (e: Exception) {
            Pixelog.print(sourceName = SourceName) {
                "Pixelog retrieveLog exception ## $e ##"
            }
            false
        }
        if (allowLog) {
            Pixelog.print(sourceName = SourceName) {
                "Pixelog Initialized"
            }
        }
    }

    /**
     * A null argument keeps the current value, so update() with no arguments changes nothing.
     */
    fun update(allowLog: Boolean? = null) {
        allowLog?.let { this.allowLog = it }
    }

    const val LOGGABLE = "renrinex.pixelog"
    const val SourceName = "CASH-BLOCK"
}
