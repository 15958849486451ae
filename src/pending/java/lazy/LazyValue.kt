/*
 * Yields source.a() when kind is 0, and source itself for any other kind.
 */
package lazy

import F0.o_2

class LazyValue(val source: o_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> source.a()
            else -> source
        }
}
