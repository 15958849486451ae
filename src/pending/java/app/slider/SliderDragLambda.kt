/*
 * Picks the second argument when reverse is set and otherwise the first, launches a
 * SliderScrollCoroutine with it in scope, and always returns true.
 */
package app.slider

class SliderDragLambda(val reverse: Boolean, val scope: Ob.e_2, val owner: SliderStateHolder) : (Float, Float) -> Boolean {
    override fun invoke(startX: Float, layoutDirection: Float): Boolean {
        val position = if (reverse) layoutDirection else startX
        val scrollBlock = SliderScrollCoroutine(owner, position)
        Jb.A_2.q(scope, null, null, scrollBlock, 3)
        return true
    }
}
