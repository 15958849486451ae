package app.compose

import f2.StringAction
import f2.TextAction
import kotlin.jvm.internal.Lambda

/**
 * Wraps an onAction dispatch inside a lambda (function expression).
 *
 * kind=0: creates `StringAction(text)` and dispatches it.
 * kind=1: creates `TextAction(text)` and dispatches it.
 */
class StringActionLambda(
    @JvmField val text: String,
    @JvmField val kind: Int,
    @JvmField val onAction: (Any) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * The text is captured at construction, so every call dispatches the same string. Kind 0 wraps
     * it in StringAction, and any other kind wraps it in TextAction.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val action  = StringAction(text)
                onAction(action)
            }
            else -> {
                val action = TextAction(text)
                onAction(action)
            }
        }
    }
}
