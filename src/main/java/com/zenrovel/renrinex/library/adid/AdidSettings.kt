/*
 * Holds the logger tagged for the advertising ID library, created on first use.
 */
package com.zenrovel.renrinex.library.adid

import com.zenrovel.renrinex.library.pixel.Pixelog

internal object AdidSettings {

    val pixel: Pixelog by lazy {
        Pixelog("Library:Basement:Adid")
    }
}
