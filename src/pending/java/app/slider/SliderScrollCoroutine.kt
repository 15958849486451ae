/*
 * Suspends while C4_2.b applies the given position to the owner's state a.
 */
package app.slider

import app.support2.C4_2

class SliderScrollCoroutine(val owner: SliderStateHolder, val position: Float) : suspend (Jb.w_2) -> Unit {
    override suspend fun invoke(scope: Jb.w_2) {
        C4_2.b(owner.a, position)
    }
}
