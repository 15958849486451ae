/*
 * Adds two extensions: a random Int drawn from RandomSource within an inclusive range, and
 * chaining a SemanticsModifier onto a LogTag.
 */
package app.support2

import androidx.compose.ui.platform.o_2
import modifier.LogTag
import random.RandomSource
import app.semantics.SemanticsModifier

object RandomUtils2 {

    fun RandomSource.nextIntInRange(range: IntRange): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        val start = range.first
        val end = range.last

        // Shift the bounds so that the exclusive upper bound never overflows
        return when {
            // For example, 1..Int.MAX_VALUE cannot use end + 1, so the next case draws nextInt(0,
            // Int.MAX_VALUE) + 1.
            end < Int.MAX_VALUE -> {
                nextInt(start, end + 1)
            }

            start > Int.MIN_VALUE -> {
                nextInt(start - 1, end) + 1
            }

            else -> {
                // Only the full Int range reaches here, where any Int is valid.
                nextInt()
            }
        }
    }

    fun LogTag.semanticsModifier(
        mergeDescendants: Boolean,
        properties: (Any?) -> Unit
    ): LogTag =
        then(SemanticsModifier(properties, o_2.t, mergeDescendants))
}
