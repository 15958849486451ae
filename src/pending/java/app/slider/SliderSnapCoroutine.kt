/*
 * Builds an M_2 action for index on the owner's state and runs it through that state's c with
 * o0_2.Default.
 */
package app.slider

import B.M_2
import x.o0_2

class SliderSnapCoroutine(val owner: SliderStateHolder, val index: Int) : suspend (Jb.w_2) -> Unit {
    override suspend fun invoke(scope: Jb.w_2) {
        val state = owner.a

        val action = M_2(state, index, 0, null)

        state.c(o0_2.Default, action)
    }
}
