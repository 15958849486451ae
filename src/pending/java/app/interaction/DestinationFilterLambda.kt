/*
 * Holds three bodies over one PathNode. Branches 0 and 1 both return true for a Destination whose
 * id has no entry in owner.savedStates. Any other branch marks the owner active, refreshes it and
 * returns Wrapper(3, owner).
 */
package app.interaction

import app.effects.Wrapper
import kotlin.jvm.internal.Lambda

// Lambda shared by several call sites; branch selects which body runs.
class DestinationFilterLambda(val owner: PathNode, val branch: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? {
        when (branch) {
            0 -> {
                val v = o1 as Destination
                val z0 = !owner.savedStates.containsKey(v.id)
                return z0
            }
            1 -> {
                val v = o1 as Destination
                return !owner.savedStates.containsKey(v.id)
            }
            else -> {
                val h = owner
                h.active = true
                h.refresh()
                return Wrapper(3, h)
            }
        }
    }
}
