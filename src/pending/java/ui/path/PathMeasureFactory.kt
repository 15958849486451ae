/*
 * A zero-argument factory whose kind selects what invoke returns: 0 a PathMeasureWrapper around a
 * fresh PathMeasure, 1 Unit, 2 a new VNodeGroup, and any other kind a new TrimPathNode.
 */
package ui.path

import android.graphics.PathMeasure
import graphics.PathMeasureWrapper
import kotlin.jvm.internal.Lambda

class PathMeasureFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> PathMeasureWrapper(PathMeasure())
        1 -> Unit
        2 -> VNodeGroup()
        else -> TrimPathNode()
    }

    companion object {
        @JvmField
        val PATH_MEASURE = PathMeasureFactory(0, 0)

        @JvmField
        val UNIT = PathMeasureFactory(0, 1)

        @JvmField
        val SESSION_FINISH = PathMeasureFactory(0, 2)
    }
}
