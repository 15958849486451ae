/*
 * Pointer-input block that wires drag handling to an offset state. It builds a StateLambda over
 * the fling decay and the offset, and a DragOffsetUpdater bound to the current input scope. It
 * then hands both, with u_2.f and v_2.f, through a w_2 to x4_2.b. Each invocation creates fresh
 * handlers, so the updater converts dp with the scope it was started in.
 */
package gesture

import J.K_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import app.slider.StateLambda
import app.support2.x4_2
import y.q
import y.u_2
import y.v_2
import y.w_2
import y.z_2

internal class DragOffsetCoroutine(
    private val flingDecay: K_2,
    private val offsetState: MutableState<Offset>,
    private val containerWidthState: MutableState<Dp>,
    private val paddingX: Float,
    private val containerHeightState: MutableState<Dp>,
    private val paddingY: Float
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(coroutineScope: PointerInputScope) {
        val snapClip = StateLambda(7, flingDecay, offsetState)
        val draggable = DragOffsetUpdater(
            offsetState,
            coroutineScope,
            containerWidthState,
            paddingX,
            containerHeightState,
            paddingY
        )
        val coroutineStart: q = z_2.a
        val detectPointerEventsOrderAgnostic = u_2.f
        val matchingEventWaiter = v_2.f
        x4_2.b(
            coroutineScope,
            w_2(
                detectPointerEventsOrderAgnostic,
                draggable,
                matchingEventWaiter,
                snapClip,
                null
            )
        )
    }
}
