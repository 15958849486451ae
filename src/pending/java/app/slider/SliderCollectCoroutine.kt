/*
 * Passes a kind-0 SliderBoundsLambda over source to J.z_2.N and hands the result a StateCollector
 * bound to state.
 */
package app.slider

import J.d0_2

class SliderCollectCoroutine(val source: () -> Any?, val state: d0_2) : suspend (Jb.w_2) -> Unit {
    override suspend fun invoke(scope: Jb.w_2) {
        J.z_2.N(SliderBoundsLambda(source, 0)).a(StateCollector(state, 0))
    }
}
