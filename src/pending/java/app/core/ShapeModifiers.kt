/*
 * Two Modifier helpers clip content through a graphics layer, one to a given shape and one to the
 * layer's default rectangle.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.clipWithShape(shape: Shape): Modifier {
    return this.graphicsLayer(
        shape = shape,
        clip = true
    )
}

fun Modifier.clipDefault(): Modifier {
    return this.graphicsLayer(
        clip = true
    )
}
