/*
 * Drag callback that consumes each pointer change and moves the offset state by the drag amount.
 * Each axis goes through w0_2.b with 0 and a pixel bound taken from the container size.
 */
package gesture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import app.support2.w0_2

internal class DragOffsetUpdater(
    private val offsetState: MutableState<Offset>,
    private val coroutineScope: PointerInputScope,
    private val containerWidthState: MutableState<Dp>,
    private val paddingX: Float,
    private val containerHeightState: MutableState<Dp>,
    private val paddingY: Float
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        val offsetX = offsetState.value.x + dragAmount.x
        val offsetY = offsetState.value.y + dragAmount.y
        // Keep the offset between 0 and the container size minus padding, in pixels
        val containerWidth = containerWidthState.value.value - paddingX
        // The container size is in dp, so the bound goes through the scope's density. A width of
        // 300 dp minus 50 padding is 250 dp, which is 500 px at density 2.
        val x = w0_2.b(offsetX, 0f, with(coroutineScope) { Dp(containerWidth).toPx() })
        val containerHeight = containerHeightState.value.value - paddingY
        val y = w0_2.b(offsetY, 0f, with(coroutineScope) { Dp(containerHeight).toPx() })
        offsetState.value = Offset(x, y)
    }
}
