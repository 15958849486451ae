package app.compose

import f2.PinScreenAction
import f2.PlaceholderAction
import f2.TextAction
import kotlin.jvm.internal.Lambda
import o0.ActionDefaults

/**
 * Dispatches the action selected by [kind]:
 *   - 0 → `TextAction("0")`
 *   - 1 → the pin screen action
 *   - 2 → the placeholder action
 *   - otherwise → the disabled action
 */
class ScreenSelectorLambda(
    @JvmField val kind: Int,
    @JvmField val onSelect: (Any) -> Unit,
)


    :
    Lambda<Unit>(0), Function0<Unit> {
    /**
     * Kinds beyond 2 all fall through to ActionDefaults.disabled, so an unknown kind still
     * dispatches something.
     */
    override fun invoke() {
        when (kind) {
            0 -> onSelect(TextAction("0"))
            1 -> onSelect(PinScreenAction)
            2 -> onSelect(PlaceholderAction)
            else -> onSelect(ActionDefaults.disabled)
        }
    }
}
