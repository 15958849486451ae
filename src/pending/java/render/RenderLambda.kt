/*
 * A restart callback for a page render: when invoked with a composer, it calls PageContent.show
 * again with every captured argument and freshly updated change flags, then returns the Unit
 * instance. Both flag words are updated on each call, and only the first one has its lowest bit
 * forced on first.
 */
package render

import app.base.UnitValue
import app.function.Function1
import app.function.TwoArgFunction
import app.layout.ContentState
import app.layout.Extras
import app.layout.Style
import app.page.PageContent
import app.runtime.ChangeFlags
import app.runtime.UiComposer
import app.style.Theme
import app.ui.Callbacks
import app.ui.LogTag
import app.ui.Sizing

// Restart lambda: calls the page content again with the captured arguments, the given composer and updated change flags.
class RenderLambda(
    val model: LogTag,
    val navigator: PageNavigator,
    val contentState: ContentState,
    val enabled: Boolean,
    val theme: Theme,
    val visible: Boolean,
    val index: Int,
    val sizing: Sizing,
    val style: Style,
    val callbacks: Callbacks,
    val extras: Extras,
    val placement: Function1<Any?, Any?>,
    val changed: Int,
    val changed1: Int,
) : TwoArgFunction<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as UiComposer
        (o1 as Number).toInt()
        // Forces the lowest bit on before the update; for example, a captured changed of 6 is
        // passed as 7, while changed1 is passed unchanged.
        val flags = ChangeFlags.update(changed or 1)
        val flags1 = ChangeFlags.update(changed1)
        PageContent.show(model, navigator, contentState, enabled, theme, visible, index, sizing, style, callbacks, extras, placement, composer, flags, flags1)
        return UnitValue.INSTANCE
    }
}
