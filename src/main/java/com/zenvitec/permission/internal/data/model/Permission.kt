/*
 * Base type for a requestable permission. By default isNeedToRequestPermission asks ContextCompat
 * and returns true whenever the manifest permission is not currently granted; subclasses may
 * override this check.
 */
package com.zenvitec.permission.internal.data.model

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal abstract class Permission {
    abstract val manifestPermission: String

    open fun isNeedToRequestPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            manifestPermission,
        ) != PackageManager.PERMISSION_GRANTED
}
