package app.context

import android.content.Context

/**
 * A no-op function value, usable wherever a (Context) -> Unit callback is required.
 */
object ContextAction : (Context) -> Unit {
    override fun invoke(p1: Context) {
        // Intentionally does nothing with the context.
    }
}
