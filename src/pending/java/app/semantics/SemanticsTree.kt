package app.semantics

import layout.LayoutNode
import layout.NodeSupport
import nodes.SemanticsFinder

// Builds the root semantics node for the layout tree under rootNode.
class SemanticsTree(val rootNode: LayoutNode) {

    val semanticsNode: SemanticsNode
        get() {
            // Throws if the root has no semantics; the root is expected to always carry them.
            val outer = SemanticsFinder.outermostSemantics(rootNode)!!
            val layoutNode = NodeSupport.layoutNodeOf(outer)
            // A new node is built on every read, so the getter should not be used as an identity.
            return SemanticsNode(outer, false, layoutNode)
        }
}
