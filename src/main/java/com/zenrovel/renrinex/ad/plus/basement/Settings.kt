/*
 * Holds one lazily created logger shared by these basement classes.
 */
package com.zenrovel.renrinex.ad.plus.basement

import com.zenrovel.renrinex.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog(developLabel = "AD-Plus:Basement") }
}
