/*
 * Remembers a value across recomposition and restores it from a SaveableRegistry. The value is
 * keyed by the composer's composite key hash. When a registry is present, the saved entry is
 * turned back into a value by the saver; otherwise init runs. Every startGroup is closed by an
 * endGroup in the same order, so the calls must stay paired.
 */
package app.support2

import app.interaction.MultiBranchLambda
import runtime.Composer
import runtime.ComposerKeys
import runtime.ComposerLocals
import saveable.SaveableLocals
import saveable.SaveableRegistry
import saveable.Saver
import saveable.SaverDefaults

object SaveableUtils {
    fun rememberSaveable(
        inputs: Array<Any?>,
        stateSaver: Saver<Any?, Any>?,
        init: () -> Any?,
        composer: Composer,
        flag: Int,
    ): Any? {
        composer.startGroup(441892779)
        var saver: Saver<Any?, Any>? = stateSaver
        // When bit value 2 is set in flag, the default auto saver replaces stateSaver.
        if ((flag and 2) != 0) {
            saver = SaverDefaults.AUTO_SAVER as Saver<Any?, Any>
        }

        composer.startGroup(1059366469)
        // The key is the hash in base 36, so a hash of 35 becomes "z".
        val str = composer.compositeKeyHash.toString(Character.MAX_RADIX)
        composer.endGroup(false)
        // Fails when saver is still null, so a saver is required unless flag bit 2 is set.
        saver as Saver<Any?, Any>
        val registry = composer.consume((SaveableLocals.LOCAL_REGISTRY)) as SaveableRegistry?
        val inputList: MutableList<Any?> = ArrayList(inputs.size)
        inputs.forEach {
            inputList.add(it)
        }
        composer.startGroup(-568225417)
        var changed = false
        // changed is called for every input, even after an earlier one already reported a change.
        for (input in inputList) {
            val changed1 =
                composer.changed(input)
            changed = changed or changed1
        }
        var value = composer.rememberedValue()
        // Init runs when there is no registry, nothing is stored under the key, or restore yields
        // null.
        if (changed || value === ComposerKeys.EMPTY) {
            val invoke =
                if (registry == null) {
                    null
                } else registry.consumeRestored(str)
            val invoke2: Any? =
                (if (registry != null && invoke != null) {
                    saver.restore.invoke(invoke)
                } else {
                    null
                }) ?: init.invoke()
            value = invoke2
            composer.updateRememberedValue(invoke2)
        }
        composer.endGroup(false)
        // Without a registry the value is only remembered, and no effect is registered.
        if (registry != null) {
            val loadedSaver = ComposerLocals.rememberUpdatedState(saver, composer)
            val loadedValue = ComposerLocals.rememberUpdatedState(value, composer)
            ComposerLocals.disposableEffect(
                registry,
                str,
                MultiBranchLambda(registry, str, loadedSaver, loadedValue, 2),
                composer,
            )
        }
        composer.endGroup(false)
        return value
    }
}
