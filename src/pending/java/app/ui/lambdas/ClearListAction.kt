/*
 * Empties the shared ComposeState item list each time this object is invoked.
 */
package app.ui.lambdas

import app.state.ComposeState

class ClearListAction : Function0<Unit>{

    companion object{ val instance = ClearListAction() }

    override operator fun invoke() {
        ComposeState.items.value = emptyList()
    }
}
