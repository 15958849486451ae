package app.support2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

object SelectableList {

    @Composable
    fun showItem(item: String, tag: Modifier, state: FiniteAnimationSpec<Float> = tween(), slot: @Composable (String) -> Unit) {
        val itemList = updateTransition(item)
        showItemList(itemList, tag, state, slot = slot)
    }

    fun intsEqual(i1: Int, i2:Int) : Boolean { return i1 == i2 }

    @Composable
    fun <T> showItemList(itemList: Transition<T>, tag: Modifier, state: FiniteAnimationSpec<Float>,
                         callback: (T) -> Any? = { it }, slot: @Composable (T) -> Unit
    ) {
        // Holds every item still on screen while the transition runs, outgoing ones first. It is
        // seeded with the current state so the first composition draws that item.
        val displayItemIDsSet = remember
        {
            mutableStateListOf<T>().apply { add(itemList.currentState) }
        }
        val itemContentMap = remember {
            mutableMapOf<T, @Composable () -> Unit>()
        }
        // once the transition has settled, keep only the target item
        if (itemList.currentState == itemList.targetState &&
            (displayItemIDsSet.size != 1 || displayItemIDsSet[0] != itemList.targetState)
        ) {
            // Once settled, only the target remains. Clearing the map makes the block below
            // rebuild its lambda.
            displayItemIDsSet.removeAll { id -> id != itemList.targetState }
            itemContentMap.clear()
        }
        // add new list entry
        if (!itemContentMap.containsKey(itemList.targetState)) {
            val itemIdx = displayItemIDsSet.indexOfFirst{ id -> callback(id) == callback(itemList.targetState) }
            if (itemIdx == -1) {
                displayItemIDsSet.add(itemList.targetState)
            } else {
                // The entry has the target's key and is replaced with the target instance
                // itself.
                displayItemIDsSet[itemIdx] = itemList.targetState
            }
            // Every lambda is rebuilt, each capturing its own id, so all entries animate on the
            // current transition.
            itemContentMap.clear()
            displayItemIDsSet.forEach { id ->
                // each entry fades in when it is the target and out otherwise
                itemContentMap[id] = {
                    val alpha by itemList.animateFloat(transitionSpec = { state }) { if (it == id) 1f else 0f }
                    Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                        slot(id)
                    }
                }
            }        }

        Box(tag) {

            // key(callback(item)) keeps each entry's animation state when an earlier entry is removed.
            displayItemIDsSet.forEachIndexed { _, item ->

                key(callback(item)) {
                    // Display the row priorly created for every item in the list
                    itemContentMap[item]?.invoke()
                }
            }
        }
    }

}
