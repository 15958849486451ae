/*
 * Builds a scroll modifier for scrollState from its orientation, the layout direction, enabled and
 * flingBehavior. Three values read from the composer feed the result in turn: a delta consumer
 * built from scrollState, scroll logic wrapping it, and a holder joining the logic with
 * scrollState.
 */
package scroll

import F.B0_2
import F.u0_2
import F.y0_2
import androidx.compose.ui.platform.LocalLayoutDirection

class ScrollableModifier(
    val scrollState: B0_2,
    val enabled: Boolean,
    val flingBehavior: z.l_2
) : (U.l_2, J.y_2, Int) -> U.l_2 {
    override fun invoke(composed: U.l_2, composer: J.y_2, changed: Int): U.l_2 {
        composer.S(805428266)
        // Vertical yields true, horizontal left-to-right yields true, and horizontal right-to-left
        // yields false.
        val isRtl = composer.k(LocalLayoutDirection) == G0.j.Rtl
        val orientationState = scrollState.e

        // Scrolling is reversed unless it runs horizontally in a right-to-left layout
        val orientationEnabled = orientationState.value as y.S_2 == y.S_2.Vertical || !isRtl

        composer.S(1157296644)
        val stateChanged = composer.e(scrollState)
        var deltaConsumer = composer.z()
        val empty = J.j.a
        // The consumer is rebuilt and written back when scrollState changed or the read value is
        // J.j.a.
        if (stateChanged || deltaConsumer === empty) {
            deltaConsumer = B.N_2(12, scrollState)
            composer.e0(deltaConsumer)
        }
        composer.q(false)
        val consumeScrollDelta = deltaConsumer as Function1<*, *>

        composer.S(-180460798)
        val updatedDelta = J.z_2.I(consumeScrollDelta, composer)
        composer.S(-492369756)
        var scrollLogic = composer.z()
        // There is no change check here: the logic is created only when the read value is J.j.a.
        if (scrollLogic === empty) {
            val logic = y.l_2(u0_2(updatedDelta, 5))
            composer.e0(logic)
            scrollLogic = logic
        }
        composer.q(false)
        val scrollLogicState = scrollLogic as y.m0_2
        // Each S call is closed by a later q(false) in nested order, so this closes the group with
        // key -180460798.
        composer.q(false)

        composer.S(511388516)
        // The non-short-circuit or makes both change checks always run.
        val holderChanged = composer.e(scrollLogicState) or composer.e(scrollState)
        var holder = composer.z()
        if (holderChanged || holder === empty) {
            holder = y0_2(scrollLogicState, scrollState)
            composer.e0(holder)
        }
        composer.q(false)
        val state = holder as y0_2

        val orientation = orientationState.value as y.S_2
        // For example, enabled true with scrollState.b at 0 still disables scrolling.
        val scrollEnabled = enabled && (scrollState.b.value as Number).toFloat() != 0.0f
        val modifier = y.l0_2.b(
            U.i_2.a,
            state,
            orientation,
            null,
            scrollEnabled,
            orientationEnabled,
            null,
            flingBehavior
        )
        composer.q(false)
        return modifier
    }
}
