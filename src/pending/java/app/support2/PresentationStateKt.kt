/*
 * Wraps content built from the floating button settings, view model, dispatch and refresh action
 * in j8.x0_2.b. That call is driven by presentationStateManager.d with a v.q.a enter transition.
 * Afterwards, every argument except composer is stored in a D1.l_2.
 */
package app.support2

import floatingbutton.FloatingButtonSettings
import floatingbutton.FloatingButtonViewModel

fun PresentationStateContent(
    presentationStateManager: A0.s_2,
    floatingButtonSettings: FloatingButtonSettings,
    floatingButtonViewModel: FloatingButtonViewModel,
    dispatch: A0.r_2?,
    refreshAction: B.N_2?,
    composer: J.y_2,
    changed: Int
) {
    composer.T(687015214)
    val enterTransition: v.r_2 = v.q.a(null, 3)
    val content: Q.a_2 = j8.h5_2.b(
        composer,
        -771451050,
        F.h0_2(floatingButtonSettings, floatingButtonViewModel, dispatch, changed, refreshAction)
    )
    // If presentationStateManager.d is not an s2.c_2, the cast throws a ClassCastException.
    j8.x0_2.b(presentationStateManager.d as s2.c_2, null, enterTransition, null, null, content, composer, 196992)
    val endRestartGroup: J.l0_2? = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = D1.l_2(presentationStateManager, floatingButtonSettings, floatingButtonViewModel, dispatch, refreshAction, changed)
    }
}
