/*
 * Builds a semantics configuration once at construction and bases equality and hashing on that
 * configuration alone, so two modifiers with equal configurations compare equal.
 */
package app.semantics

import androidx.compose.ui.platform.c0_2
import functions.UnaryCallback
import java.util.concurrent.atomic.AtomicInteger

// Holds the semantics configuration filled in by [properties].
class SemanticsModifier(
    properties: UnaryCallback,
    inspectorInfo: UnaryCallback,
    mergeDescendants: Boolean
) : c0_2(), SemanticsProvider {

    val semanticsConfiguration: SemanticsConfig =
        SemanticsConfig()
            .also {
                it.isMergingSemanticsOfDescendants = mergeDescendants
                it.isClearingSemantics = false
                // properties runs after both flags are set, so it can override either of them.
                properties.invoke(it)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsModifier) return false

        // Merge flag and properties matter only through the configuration they produced.
        if (semanticsConfiguration != other.semanticsConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        return semanticsConfiguration.hashCode()
    }

    companion object {
        val nextId = AtomicInteger(0)
    }
}
