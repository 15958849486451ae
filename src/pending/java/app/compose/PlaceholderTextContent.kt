/*
 * Composable placeholder text with the two-argument composer signature. Each call either skips its
 * group or emits a single text element. Kind 0 passes only the string and leaves the slots that
 * other kinds fill with ColorValue.foreground, ColorMapper.sp(28) and FontFamily.standard at 0L or
 * null.
 */
package app.compose

import H.TextComposable
import J.ComposerLocals
import J.Composer
import Z.ColorValue
import app.support2.ColorMapper
import kotlin.jvm.internal.Lambda
import z0.FontFamily

/** Placeholder text composable lambda. kind=0: empty ""; kind=1: "0" at size 28. */
class PlaceholderTextContent(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> when {
                // Skipping needs both the flag check and composer.isSkipping(); otherwise the text
                // is emitted again.
                flags and 0x0000000b == 0x00000002 && composer.isSkipping() -> composer.skipToGroupEnd()
                else -> {
                    val ctx = ComposerLocals.defaultLocal
                    TextComposable.text(
                        "", null, 0L, 0L, null, null,
                        null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            else -> when {
                // Every kind except 0 takes this branch, so a value such as 2 also shows "0".
                flags and 0x0000000b == 0x00000002 && composer.isSkipping() -> composer.skipToGroupEnd()
                else -> {
                    val ctx = ComposerLocals.defaultLocal
                    TextComposable.text(
                        "0", null, ColorValue.foreground, ColorMapper.sp(28), null, null,
                        FontFamily.standard,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0x00000d86, 0, 130994,
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val emptyText: PlaceholderTextContent = PlaceholderTextContent(2, 0)

        @JvmField
        val zeroText: PlaceholderTextContent = PlaceholderTextContent(2, 1)
    }
}
