/*
 * Supplies a fixed version string and, on each build call, a new map read from the context and
 * Build.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.os.Build
import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.lib.header.UuidUtil

/**
 * The device and app fields that go with every BI event of the benefit SDK.
 */
internal class BIParamsBuilder(private val context: Context) : ParamsBuilder {
    override fun getVersion(): String = "6.1.5"

    /**
     * The values are typed Any? because they mix types; os_version, for one, is an Int.
     */
    override fun build(): Map<String, Any?> = mapOf(
        "device_id" to UuidUtil.getUuid(context),
        "package_name" to context.packageName,
        "os_version" to Build.VERSION.SDK_INT,
        "device_name" to Build.MODEL,
    )
}
