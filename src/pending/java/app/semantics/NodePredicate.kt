package app.semantics

import functions.UnaryCallback
import layout.LayoutNode
import layout.NodeSupport
import nodes.SemanticsFinder

// Mode 0 matches nodes whose semantics merge their descendants; any other mode matches nodes that have semantics.
class NodePredicate(val _mode: Int) : UnaryCallback {
    override fun invoke(node: Any?): Any = when (_mode) {
        // A node without semantics counts as not merging rather than throwing.
        0 -> SemanticsFinder.outermostSemantics(node as LayoutNode)
            ?.let { NodeSupport.semanticsConfigOf(it) }?.isMergingSemanticsOfDescendants == true
        else -> SemanticsFinder.outermostSemantics(node as LayoutNode) != null
    }

    companion object {
        /**
         * Shared instances, because the predicate holds no state beyond its mode.
         */
        val mergedFilter = NodePredicate(0)
        val anyFilter = NodePredicate(1)
    }
}
