/*
 * Builds a C.w_2 from the prefetch state, layout state, item factory and current View, keyed on
 * three of them. It also stores a C.x_2 with the same arguments. combineContext merges two qb.i_2
 * values unless the context is qb.j.a.
 */
package app.support2

import android.view.View

fun PrefetchContent(
    prefetchState: A0.K_2,
    itemContentFactory: C.l_2,
    subcomposeLayoutState: m0.Y_2,
    composer: J.y_2,
    changed: Int
) {
    composer.T(1113453182)
    val view = composer.k(androidx.compose.ui.platform.J_2.f) as View
    composer.S(1618982084)
    // itemContentFactory is not a key, so a new factory alone does not rebuild C.w_2.
    val keysChanged: Boolean = composer.e(subcomposeLayoutState) or composer.e(prefetchState) or composer.e(view)
    val remembered: Any? = composer.z()
    if (keysChanged || remembered === J.j.a) {
        composer.e0(C.w_2(prefetchState, subcomposeLayoutState, itemContentFactory, view))
    }
    composer.q(false)
    val endRestartGroup: J.l0_2? = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = C.x_2(prefetchState, itemContentFactory, subcomposeLayoutState, changed, 0)
    }
}

fun combineContext(base: qb.i_2?, context: qb.i_2): qb.i_2? {
  // When context is qb.j.a, base is returned unchanged. Otherwise the result is context.n(base,
  // qb.c_2.g).
  return if (context !== qb.j.a) context.n(base, qb.c_2.g) as qb.i_2? else base
}
