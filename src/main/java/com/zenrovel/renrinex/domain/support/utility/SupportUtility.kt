/*
 * Exposes host app metadata and two flags read from manifest meta entries, all through one shared
 * instance that the companion holder builds from a Context. Each property is lazy, so its value is
 * read from the Context on first access and then cached for the life of this instance.
 */
package com.zenrovel.renrinex.domain.support.utility

import android.content.Context
import com.zenrovel.renrinex.domain.basement.block.BlockConfigType
import com.zenrovel.renrinex.domain.support.extension.hostAppName
import com.zenrovel.renrinex.domain.support.extension.hostAppVersionCode
import com.zenrovel.renrinex.domain.support.extension.hostAppVersionName
import com.zenrovel.renrinex.domain.support.extension.hostPackageName
import com.zenrovel.renrinex.domain.support.extension.metaBoolean
import com.zenrovel.renrinex.domain.support.idiom.SingletonContextHolder

/**
 * The constructor is private, so callers get the instance through the companion rather than
 * building their own.
 */
class SupportUtility private constructor(private val context: Context) {

    val allowDeveloper: Boolean by lazy {
        // When metaBoolean returns null, the flag falls back to false; the maintenance flag below
        // uses the same fallback.
        context.metaBoolean(BlockConfigType.CONFIG_DEVELOPER.value) ?: false
    }

    val allowMaintenance: Boolean by lazy {
        context.metaBoolean(BlockConfigType.CONFIG_MAINTENANCE.value) ?: false
    }

    val appVersionCode: String by lazy {
        context.hostAppVersionCode
    }

    val appVersionName: String by lazy {
        context.hostAppVersionName
    }

    val appName: String by lazy {
        context.hostAppName
    }

    val appPackageName: String by lazy {
        context.hostPackageName
    }

    // Singleton extension
    companion object : SingletonContextHolder<SupportUtility>(::SupportUtility)
}
