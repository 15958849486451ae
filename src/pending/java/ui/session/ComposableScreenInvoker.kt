/*
 * A two-argument composable callback that renders ErrorPanel when kind is 0 and
 * ConnectionErrorPanel otherwise, passing its modifier, the composer from the first argument and
 * changedFlags with the lowest bit set through ChangedFlags.update; the second argument is
 * ignored.
 */
package ui.session

import assurance.ScreenModifier
import composition.ChangedFlags
import composition.ComposerState
import kotlin.jvm.internal.Lambda
import app.core.ConnectionErrorPanel
import panels.ErrorPanel

class ComposableScreenInvoker(
    @JvmField val modifier: ScreenModifier,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as ComposerState
        when (kind) {
            0 -> ErrorPanel.render(modifier, composer, ChangedFlags.update(changedFlags or 1))
            else -> ConnectionErrorPanel.render(modifier, composer, ChangedFlags.update(changedFlags or 1))

        }

    }
}
