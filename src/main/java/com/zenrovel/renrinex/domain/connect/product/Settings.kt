/*
 * Holds one lazily created Pixelog that every class here logs through.
 */
package com.zenrovel.renrinex.domain.connect.product

import com.zenrovel.renrinex.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Domain:Connect:Product") }
}
