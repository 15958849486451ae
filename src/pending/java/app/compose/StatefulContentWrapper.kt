/*
 * Restart lambda for PinScreenContent.content. It keeps the screen model, action handler, timeout
 * and content callback and calls content again with them and the new composer.
 */
package app.compose

import J.Composer
import J.ComposerLocals
import Q.ActionHandler
import U.ScreenModel
import app.core.PinScreenContent
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that calls [PinScreenContent.content] with the captured arguments.
 */
class StatefulContentWrapper(
    @JvmField val kind: ScreenModel,
    @JvmField val onAction: ActionHandler,
    @JvmField val timeout: Long,
    @JvmField val content: () -> Unit,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags passed on are the captured flags with the lowest bit set, run through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags1: Int) {
        PinScreenContent.content(
            kind,
            onAction,
            timeout,
            content,
            composer,
            ComposerLocals.updateChangedFlags(flags or 1),
        )
    }
}
