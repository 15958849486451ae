package com.zenrovel.renrinex.domain.support.utility

import android.content.Context
import com.zenrovel.renrinex.domain.basement.block.BlockConfigType
import com.zenrovel.renrinex.domain.support.extension.getHostAppName
import com.zenrovel.renrinex.domain.support.extension.getHostAppVersionCode
import com.zenrovel.renrinex.domain.support.extension.getHostAppVersionName
import com.zenrovel.renrinex.domain.support.extension.getHostPackageName
import com.zenrovel.renrinex.domain.support.extension.metaBoolean
import com.zenrovel.renrinex.domain.support.idiom.SingletonContextHolder

/**
 * One instance per process through SingletonContextHolder; each value is read from the host
 * manifest or package on first access and then cached.
 */
class SupportUtility private constructor(private val context: Context) {

    val allowDeveloper: Boolean by lazy {
        // A missing meta-data flag counts as false.
        context.metaBoolean(BlockConfigType.CONFIG_DEVELOPER.value) ?: false
    }

    val allowMaintenance: Boolean by lazy {
        context.metaBoolean(BlockConfigType.CONFIG_MAINTENANCE.value) ?: false
    }

    val appVersionCode: String by lazy {
        // The version code is kept as a String, not an Int.
        context.getHostAppVersionCode()
    }

    val appVersionName: String by lazy {
        context.getHostAppVersionName()
    }

    val appName: String by lazy {
        context.getHostAppName()
    }

    val appPackageName: String by lazy {
        context.getHostPackageName()
    }

    // Singleton extension
    companion object : SingletonContextHolder<SupportUtility>(::SupportUtility)
}
