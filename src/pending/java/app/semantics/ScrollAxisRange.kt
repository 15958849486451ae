/*
 * Describes one scroll axis through callbacks, so toString reports their current values; a
 * non-numeric callback result throws ClassCastException.
 */
package app.semantics

import functions.ClickCallback

class ScrollAxisRange(
    val value: ClickCallback,
    val maxValue: ClickCallback,
    val reverseScrolling: Boolean
) {
    override fun toString(): String {
        return "ScrollAxisRange(value=${(this.value.invoke() as Number).toFloat()}, " +
                "maxValue=${(this.maxValue.invoke() as Number).toFloat()}, " +
                "reverseScrolling=${this.reverseScrolling})"
    }
}
