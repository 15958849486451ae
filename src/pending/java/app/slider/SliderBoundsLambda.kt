/*
 * Runs source and, depending on kind, either computes a range around its numeric value or returns
 * Unit or true.
 */
package app.slider

import app.support2.w0_2

/** Runs one of several small actions on [source], selected by [kind]. */
class SliderBoundsLambda(val source: () -> Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val intValue1 = (source() as Number).toInt()
            val intValue = 30
            // Rounds down to a multiple of 30; for example, 95 gives 90, so w0_2.g gets 0 (floored
            // from -10) and 220.
            val intValue2 = intValue1 / intValue * intValue
            val intValue3 = 100

            w0_2.g(
                Math.max(intValue2 - intValue3, 0),
                intValue2 + intValue + intValue3
            )
        }
        1, 2, 3 -> {
            source()
            Unit
        }
        else -> {
            source()
            true
        }
    }
}
