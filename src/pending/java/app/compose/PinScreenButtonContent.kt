/*
 * Composable button-label content invoked with a button scope, a composer and change flags. Each
 * call either skips its group or emits one text element whose string is resolved from resources
 * through the composer. The two shared instances differ only in the string resource. Both use
 * FontFamily.standard and a TextStyleSpec built from ColorValue.foreground and ColorMapper.sp(24).
 */
package app.compose

import A.ButtonScope
import H.TextComposable
import J.Composer
import Z.ColorValue
import Z1.Strings
import app.support2.ColorMapper
import app.support2.StringResolver
import kotlin.jvm.internal.Lambda
import u0.TextStyleSpec
import z0.FontFamily

/**
 * Text content of the pin screen buttons.
 * kind=0: Cancel button, kind=1: Connect button.
 * Only 3-parameter invoke — has `@Composable ButtonScope.()` receiver.
 */
class PinScreenButtonContent(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: ButtonScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> when {
                // Both conditions must hold to skip; when the flag check fails or
                // composer.isSkipping() is false, the cancel label is composed again.
                flags and 0x51 == 16 && composer.isSkipping() -> composer.skipToGroupEnd()
                else -> TextComposable.text(
                    StringResolver.stringResource(Strings.pin_screen_button_cancel, composer),
                    null,
                    0L, 0L, null, null,
                    FontFamily.standard,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec(ColorValue.foreground, ColorMapper.sp(24), null, null, null, 0L, null, null, 0L, 4194300),
                    composer, 0, 1572864, 65470,
                )
            }
            else -> when {
                // Every kind except 0 reaches this branch, so any such value gets the connect
                // label rather than failing.
                flags and 0x51 == 16 && composer.isSkipping() -> composer.skipToGroupEnd()
                else -> TextComposable.text(
                    StringResolver.stringResource(Strings.pin_screen_button_connect, composer),
                    null,
                    0L, 0L, null, null,
                    FontFamily.standard,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec(ColorValue.foreground, ColorMapper.sp(24), null, null, null, 0L, null, null, 0L, 4194300),
                    composer, 0, 1572864, 65470,
                )
            }
        }
    }

    companion object {
        @JvmField
        val cancelButton: PinScreenButtonContent = PinScreenButtonContent(3, 0)

        @JvmField
        val connectButton: PinScreenButtonContent = PinScreenButtonContent(3, 1)
    }
}
