/*
 * A vector path node that rebuilds its path from nodes, trims it between trimStart and trimEnd
 * shifted by trimOffset, and draws the result with an optional fill and stroke. draw rebuilds the
 * source path only when pathChanged is set and recomputes just the trim when trimDirty is set,
 * then clears both flags, so a change shows only if its flag is raised. The stroke style is cached
 * and rebuilt only while strokeChanged is set or no style exists yet.
 */
package ui.path

import drawing.CanvasScope
import drawing.StrokeStyle
import graphics.BrushValue
import graphics.MathUtils
import graphics.PathMeasureWrapper
import graphics.PathOps
import holder.ListHolder

class TrimPathNode : VNode() {
    val sourcePath = MathUtils.createPath()
    val trimmedPath = MathUtils.createPath()
    /**
     * Created on first use; NONE means no synchronization, so a node must stay on one thread.
     */
    val pathMeasure: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.PATH_MEASURE)
    var stroke: StrokeStyle? = null
    var strokeChanged = true

    var nodes: List<Any> = VectorPaths.emptyNodes
    var fillPath: BrushValue? = null
    var strokePath: BrushValue? = null
    var strokeAlpha = 1f
    var fillAlpha = 1f
    var strokeWidth = 0f
    var strokeMiterLimit = 4f
    var strokeCap = 0
    var strokeJoin = 0
    var trimStart = 0f
    var trimEnd = 1f
    var trimOffset = 0f
    var pathChanged = true
    var trimDirty = true
    val nodeHolder = ListHolder()

    fun updateTrimmedPath() {
        trimmedPath.reset()
        // The full range copies the path unchanged and skips measuring.
        if (trimStart == 0f && trimEnd == 1f) {
            PathOps.copy(trimmedPath, sourcePath)
            return
        }
        (pathMeasure.value as PathMeasureWrapper).pathMeasure.setPath(sourcePath.path, false)
        val pathLength = (pathMeasure.value as PathMeasureWrapper).pathMeasure.length

        // Example: trimStart 0.5, trimEnd 0.9 and offset 0.3 on a path of length 100 give start 80
        // and end 20, because 1.2 % 1 is 0.2, so two segments are drawn: 80 to 100 and 0 to 20.
        val start = ((trimStart + trimOffset) % 1f) * pathLength
        val end = ((trimEnd + trimOffset) % 1f) * pathLength
        // A trimmed range that wraps past the path end is drawn as two segments
        if (start > end) {
            (pathMeasure.value as PathMeasureWrapper).getSegment(start, pathLength, trimmedPath)
            (pathMeasure.value as PathMeasureWrapper).getSegment(0f, end, trimmedPath)
        } else {
            (pathMeasure.value as PathMeasureWrapper).getSegment(start, end, trimmedPath)
        }
    }

    override fun draw(drawScope: CanvasScope) {
        if (pathChanged) {
            nodeHolder.items.clear()
            sourcePath.reset()
            nodeHolder.items.addAll(nodes)
            nodeHolder.addPath(sourcePath)
            updateTrimmedPath()
        } else if (trimDirty) {
            updateTrimmedPath()
        }

        pathChanged = false
        trimDirty = false

        fillPath?.let { CanvasScope.drawPath(drawScope, trimmedPath, it, fillAlpha, null, 56) }
        strokePath?.let {
            // A new style is created from the current width, miter, cap and join and cached, so
            // later frames reuse it until strokeChanged is raised again.
            val st = if (strokeChanged || stroke == null) {
                StrokeStyle(strokeWidth, strokeMiterLimit, strokeCap, strokeJoin, 16).also {
                    this.stroke = it
                    this.strokeChanged = false
                }
            } else {
                stroke!!
            }
            CanvasScope.drawPath(drawScope, trimmedPath, it, strokeAlpha, st, 48)
        }
    }

    override fun toString(): String = sourcePath.toString()
}
