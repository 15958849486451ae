/*
 * Restart lambda that calls CharContent.content again with the captured character and the given
 * composer, passing the captured flags with the lowest bit set through updateChangedFlags.
 */
package app.compose

import J.Composer
import J.ComposerLocals
import app.core.CharContent
import kotlin.jvm.internal.Lambda

/**
 * Wraps CharContent.content with a captured Char
 */
class CharContentWrapper(
    @JvmField val symbol: Char,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        CharContent.content(
            symbol,
            composer,
            ComposerLocals.updateChangedFlags(this.flags or 1),
        )
    }
}
