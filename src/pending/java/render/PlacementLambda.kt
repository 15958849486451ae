package render

import app.collection.MapUtils
import app.function.Function1
import app.function.ThreeArgFunction
import app.slider.LayoutHost
import app.support2.ConstraintMath

// Lays out with the offset size constrained by the captured constraints and no alignment lines.
class PlacementLambda(
    val layout: LayoutHost,
    val pageSize: Long,
    val offsetX: Int,
    val offsetY: Int,
) : ThreeArgFunction<Int, Int, Function1<Any?, Any?>, Any?> {

    override fun invoke(a: Int, b: Int, placement: Function1<Any?, Any?>): Any? {
        // The offsets are added before constraining, so a width of 100 with offsetX 8 is
        // constrained as 108.
        val i = a + offsetX
        // Both dimensions are clamped against the same packed constraints value.
        val f = pageSize
        val width = ConstraintMath.constrainWidth(i, f)
        val height = ConstraintMath.constrainHeight(b + offsetY, f)
        // No alignment lines are reported to the parent.
        val lines = MapUtils.empty()
        return layout.layout(width, height, lines, placement)
    }
}
