/*
 * Applies one state object to a receiver passed in untyped. The constructor's mode decides how the
 * receiver is cast and how the state's value is read.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.semantics.StateSemantics

class LazyListBuilder(private val listState: State<*>, private val mode: Int) : Function1<Any, Unit> {
    override operator fun invoke(p1: Any){
        when (mode) {
            // The row count comes from the list read here. Each row's text rereads the state when
            // that row composes.
            0 -> {
                val list = (listState.value as List<*>)
                (p1 as LazyListScope).items(list.size) { i ->
                    Text(text = (listState.value as List<*>)[i].toString())
                }
            }
            1 -> {
                (p1 as GraphicsLayerScope).alpha = (listState.value as Number).toFloat()
            }
            else -> {
                (p1 as SemanticsPropertyReceiver)[StateSemantics.Key] = { listState.value }
            }
        }
    }
}
