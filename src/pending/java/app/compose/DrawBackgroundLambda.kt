/*
 * One-argument callbacks chosen by kind, shared as two instances; only kind 0 reads its argument,
 * which it casts to DrawingScope, so bottomLine given any other type throws ClassCastException.
 */
package app.compose

import Y.SizeMath
import Z.ColorValue
import b0.DrawingScope
import app.core.Offsets
import kotlin.jvm.internal.Lambda

/** kind=0: draws a line along the bottom edge of the drawing area; kind=1: ignores its argument. */
class DrawBackgroundLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), kotlin.jvm.functions.Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (kind) {
            0 -> {
                val scope = p as DrawingScope
                // Start and end both take the area's height as y and run x from 0 to the width;
                // for a 100 by 40 area the line goes from (0, 40) to (100, 40) in
                // ColorValue.foreground.
                scope.drawLine(
                    ColorValue.foreground,
                    Offsets.of(0.0f, SizeMath.height(scope.size())),
                    Offsets.of(SizeMath.width(scope.size()), SizeMath.height(scope.size())),
                    8.0f, 0, 1.0f, null, 3,
                )
            }
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val bottomLine: DrawBackgroundLambda = DrawBackgroundLambda(1, 0)

        @JvmField
        val ignoreArgument: DrawBackgroundLambda = DrawBackgroundLambda(1, 1)
    }
}
