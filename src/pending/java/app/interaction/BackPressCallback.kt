/*
 * Routes a back press to one of three handlers, chosen by branch, and casts target to the matching
 * type only when the press arrives. Branch 0 pops the top destination of a PathNode. Branch 1
 * forwards the press to a BackAction. Any other value hands it to a FragmentManager.
 */
package app.interaction

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import app.backhandler.BackAction

class BackPressCallback : OnBackPressedCallback {
    val branch: Int
    val target: Any?

    constructor(branch: Int, target: Any?) : super(false) {
        this.branch = branch
        this.target = target
    }

    /**
     * Fixes branch at 1, so target must be a BackAction. Unlike the first constructor, which
     * always starts disabled, this one takes the enabled state from the caller.
     */
    constructor(enabled: Boolean, callback: BackAction) : super(enabled) {
        branch = 1
        target = callback
    }

    override fun handleOnBackPressed() {
        when (branch) {
            0 -> {
                val node = target as PathNode
                val z = !node.backStack.isEmpty()
                if (z) {
                    val h = node.backStack.lastOrNull()
                    val v = h?.destination
                    v!!
                    // Pops inclusively, so the top destination itself is removed. Listeners are
                    // notified only when popBackStack reports that something was popped.
                    val z2 = node.popBackStack(v.id, true, false)
                    if (z2) {
                        node.dispatchChanged()
                    }
                }
            }
            1 -> {
                val callback = target as BackAction
                callback.invoke(this)
            }
            else -> {
                val fm = target as FragmentManager
                fm.t(true)
                if (fm.h.isEnabled) {
                    fm.H()
                } else {
                    fm.g.c()
                }
            }
        }
    }
}
