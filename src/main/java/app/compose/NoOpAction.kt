/*
 * Zero-argument function whose invoke does nothing; one shared instance is created with arity 0.
 */
package app.compose

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing.
 */
class NoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField val instance = NoOpAction(0)
    }
}
