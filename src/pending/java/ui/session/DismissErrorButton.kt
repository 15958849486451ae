/*
 * Composable content for the dismiss button's label, taking the composer and changed flags from
 * the second and third arguments and either skipping the group or drawing the localized dismiss
 * text.
 */
package ui.session

import assuranceui.R
import composition.ComposerState
import fonts.FontFamilies
import graphics.ColorValue
import kotlin.jvm.internal.Lambda
import app.support2.ColorMapper
import resources.StringResources
import text.TextComponent
import typography.TextStyleSpec

class DismissErrorButton(arity: Int) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as ComposerState
        val changed = (p3 as Number).toInt()
        // The group is skipped only when the masked flags equal 16 and the composer reports
        // skipping; in every other case the text is emitted again.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            val text = StringResources.get(R.string.error_screen_button_dismiss, composer)
            // The value 24 converted by ColorMapper.toUnit goes into the text style beside the
            // content color, and the text uses the standard font family.
            val spVal = ColorMapper.toUnit(24)

            val textStyle = TextStyleSpec(
                ColorValue.contentColor, spVal, null, null, null, 0L, null, null, 0L, 4194300
            )

            TextComponent.render(
                text, null, 0L, 0L, null, null, FontFamilies.standard, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 1572864, 65470
            )
        }
    }

    companion object {
        @JvmField
        val DISMISS_BUTTON: DismissErrorButton = DismissErrorButton(3)
    }
}
