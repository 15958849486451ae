/*
 * Applies one property value to a vector node, with the property chosen by the integer index each
 * instance holds; the companion keeps one shared instance per index. Indices 0 to 8 cast the node
 * to VNodeGroup and all others to TrimPathNode, so a node or value of the wrong type throws
 * ClassCastException. Most branches store the value, set a flag that marks which derived state is
 * stale, and call invalidate. The trim branches do all of this only when the value actually
 * changes.
 */
package ui.path

import android.graphics.Path
import viewModel.BrushValue
import viewModel.FillTypeValue
import viewModel.StrokeCapValue
import viewModel.StrokeJoinValue

/**
 * Implementing Function2 lets an instance be passed wherever a two-argument node and value setter
 * is expected.
 */
class VectorPropertySetter(val index: Int) : Function2<VNode, Any?, Unit> {
    override fun invoke(node: VNode, value: Any?) {
        when (index) {
            0 -> with(node as VNodeGroup) {
                // A name change sets no dirty flag and only requests a redraw.
                name = value as String
                invalidate()
            }
            1 -> with(node as VNodeGroup) {
                // Any Number is accepted and narrowed, so an Int 90 becomes 90.0f. Every branch
                // from 1 to 7 sets transformDirty so the node knows its transform is stale.
                rotation = (value as Number).toFloat()
                transformDirty = true
                invalidate()
            }
            2 -> with(node as VNodeGroup) {
                pivotX = (value as Number).toFloat()
                transformDirty = true
                invalidate()
            }
            3 -> with(node as VNodeGroup) {
                pivotY = (value as Number).toFloat()
                transformDirty = true
                invalidate()
            }
            4 -> with(node as VNodeGroup) {
                scaleX = (value as Number).toFloat()
                transformDirty = true
                invalidate()
            }
            5 -> with(node as VNodeGroup) {
                scaleY = (value as Number).toFloat()
                transformDirty = true
                invalidate()
            }
            6 -> with(node as VNodeGroup) {
                translateX = (value as Number).toFloat()
                transformDirty = true
                invalidate()
            }
            7 -> with(node as VNodeGroup) {
                translateY = (value as Number).toFloat()
                transformDirty = true
                invalidate()
            }
            8 -> with(node as VNodeGroup) {
                // The raw list is stored as given, and clipPathDataChanged flags that it was
                // replaced.
                clipPathData = value as List<*>
                clipPathDataChanged = true
                invalidate()
            }
            9 -> with(node as TrimPathNode) {
                // The int is unwrapped from its holder, and cap, miter limit and join all share
                // strokeChanged.
                strokeCap = (value as StrokeCapValue).value
                strokeChanged = true
                invalidate()
            }
            10 -> with(node as TrimPathNode) {
                strokeMiterLimit = (value as Number).toFloat()
                strokeChanged = true
                invalidate()
            }
            11 -> with(node as TrimPathNode) {
                val newStart = (value as Number).toFloat()
                // Setting an equal value, for example trimStart from 0f to 0f, neither marks
                // trimDirty nor invalidates; a NaN never equals itself, so it always does both.
                if (trimStart != newStart) {
                    trimStart = newStart
                    trimDirty = true
                    invalidate()
                }
            }
            12 -> with(node as TrimPathNode) {
                val newEnd = (value as Number).toFloat()
                if (trimEnd != newEnd) {
                    trimEnd = newEnd
                    trimDirty = true
                    invalidate()
                }
            }
            13 -> with(node as TrimPathNode) {
                val newOffset = (value as Number).toFloat()
                if (trimOffset != newOffset) {
                    trimOffset = newOffset
                    trimDirty = true
                    invalidate()
                }
            }
            14 -> with(node as TrimPathNode) {
                // The value is only cast, never stored: a non-String throws, and otherwise the
                // node is just invalidated.
                value as String
                invalidate()
            }
            15 -> with(node as TrimPathNode) {
                // pathChanged records that the path command list was replaced.
                nodes = value as List<*>
                pathChanged = true
                invalidate()
            }
            16 -> {
                val fillType = (value as FillTypeValue).value
                with(node as TrimPathNode) {
                    // 1 selects the even-odd rule
                    trimmedPath.path.fillType = when (fillType) {
                        1 -> Path.FillType.EVEN_ODD
                        else -> Path.FillType.WINDING
                    }
                    invalidate()
                }
            }
            17 -> with(node as TrimPathNode) {
                // The nullable cast allows a null brush.
                fillPath = value as BrushValue?
                invalidate()
            }
            18 -> with(node as TrimPathNode) {
                // Alpha and width store the value and invalidate without setting any dirty flag.
                fillAlpha = (value as Number).toFloat()
                invalidate()
            }
            19 -> with(node as TrimPathNode) {
                strokePath = value as BrushValue?
                invalidate()
            }
            20 -> with(node as TrimPathNode) {
                strokeAlpha = (value as Number).toFloat()
                invalidate()
            }
            21 -> with(node as TrimPathNode) {
                strokeWidth = (value as Number).toFloat()
                invalidate()
            }
            else -> with(node as TrimPathNode) {
                // Index 22 and any index outside 0..21 both land here, so an unknown index is
                // treated as a stroke join.
                strokeJoin = (value as StrokeJoinValue).value
                strokeChanged = true
                invalidate()
            }
        }
    }

    /**
     * Each setter holds only its index, so one instance can serve every node.
     */
    companion object {
        val groupNameSetter = VectorPropertySetter(0)
        val rotationSetter = VectorPropertySetter(1)
        val pivotXSetter = VectorPropertySetter(2)
        val pivotYSetter = VectorPropertySetter(3)
        val scaleXSetter = VectorPropertySetter(4)
        val scaleYSetter = VectorPropertySetter(5)
        val translateXSetter = VectorPropertySetter(6)
        val translateYSetter = VectorPropertySetter(7)
        val clipPathDataSetter = VectorPropertySetter(8)
        val strokeCapSetter = VectorPropertySetter(9)
        val strokeMiterLimitSetter = VectorPropertySetter(10)
        val trimStartSetter = VectorPropertySetter(11)
        val trimEndSetter = VectorPropertySetter(12)
        val trimOffsetSetter = VectorPropertySetter(13)
        val pathNameSetter = VectorPropertySetter(14)
        val pathNodesSetter = VectorPropertySetter(15)
        val fillTypeSetter = VectorPropertySetter(16)
        val fillPathSetter = VectorPropertySetter(17)
        val fillAlphaSetter = VectorPropertySetter(18)
        val strokePathSetter = VectorPropertySetter(19)
        val strokeAlphaSetter = VectorPropertySetter(20)
        val strokeWidthSetter = VectorPropertySetter(21)
        val strokeJoinSetter = VectorPropertySetter(22)
    }
}
