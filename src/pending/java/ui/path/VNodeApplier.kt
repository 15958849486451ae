package ui.path

import androidx.compose.runtime.AbstractApplier

internal class VNodeApplier(root: VNode) : AbstractApplier<VNode>(root) {
    override fun insertTopDown(index: Int, instance: VNode) {
        // ignored. Building the tree is done from the leaves up in Compose Composition.
    }

    override fun insertBottomUp(index: Int, instance: VNode) {
        // Insert the view into the tree.  At this point the instance should already be attached to
        // it's internal VNodes, so only the root-most virtual node needs to be added to the tree.
        current.asGroup().let { group ->
            if (index < group.children.size) {
                // An index inside the list replaces the child at that position instead of shifting
                // the others; an index past the end appends.
                group.children[index] = instance
            } else {
                group.children.add(instance)
            }
            // The child is attached at the group's level before the group is invalidated.
            instance.attach(group.level)
            group.invalidate()
        }
    }

    override fun remove(index: Int, count: Int) {
        current.asGroup().remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.asGroup().let { group ->
            if (from > to) {
                for (i in 0 until count) {
                    // Move "from" back.
                    val node = group.children[from]
                    group.children.removeAt(from)
                    group.children.add(to + i, node)
                }
            } else {
                // Here to is the position before removal. For example, on [a,b,c,d] with from=0,
                // to=3 and count=2 the list becomes [c,a,b,d], which places a and b just before d.
                for (i in 0 until count) {
                    // Move "from" forward.
                    val node = group.children[from]
                    group.children.removeAt(from)
                    group.children.add(to - 1, node)
                }
            }
            group.invalidate()
        }
    }

    override fun onClear() {
        // Clearing empties the root's children but keeps the root itself.
        root.asGroup().let { it.remove(0, it.children.size) }
    }

    private fun VNode.asGroup(): VNodeGroup {
        // Every node that receives children must be a group.
        check(this is VNodeGroup) { "Cannot only insert VNode into Group" }
        return this
    }
}
