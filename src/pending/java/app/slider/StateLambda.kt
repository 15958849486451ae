/*
 * Dispatches on kind to one of many unrelated small actions, casting owner and argument to the
 * types each branch expects, so a kind paired with the wrong argument types fails with
 * ClassCastException. Branches that only cause side effects return Unit; the others return a
 * float, an offset, a descriptor, a file, a boolean or a nullable value. The secondary constructor
 * fixes kind 1 and ignores its flag.
 */
package app.slider

import B.N_2
import J.d0_2
import Xb.W_2
import Xb.b0_2
import android.app.Activity
import android.content.Context
import app.support2.N3
import app.support2.T3_2
import app.support2.w0_2
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import o0.Y_2

/** Runs one of several small actions, selected by [kind]. */
class StateLambda(val kind: Int, val owner: Any?, val argument: Any?) : () -> Any? {

    constructor(navigator: C1.k_2, entry: C1.h_2, flag: Boolean) : this(1, navigator, entry)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val state = (owner as SliderStateHolder).a
            val first: Float
            val second: Float
            // When d() holds, the sum is argument's value plus 1; otherwise it is f() plus g()
            // divided by 100000, so f = 2 and g = 50000 give 2.5.
            if (state.d()) {
                first = (argument as B.v_2).a.e()
                second = 1.0f
            } else {
                second = state.a.f()
                first = state.a.g() / 100000.0f
            }
            first + second
        }
        1 -> {
            (owner as C1.k_2).d(argument as C1.h_2)
            Unit
        }
        2 -> {
            // A given Y.d_2 is returned unchanged; only when it is null is one built from the
            // coordinates' c, and null results if there are no coordinates.
            val given = owner as Y.d_2?
            if (given == null) {
                val coordinates = (argument as D.i_2).d()
                if (coordinates != null) {
                    k8.B_2.a(Y.c_2.b, T3_2.c((coordinates as Y_2).c))
                } else {
                    null
                }
            } else {
                given
            }
        }
        3 -> {
            (owner as D1.i_2).b().c(argument as C1.h_2, false)
            Unit
        }
        4 -> {
            val size = G.I_2.a(argument as d0_2)
            val manager = owner as G.D_2
            // Stays Y.c_2.d unless the text is non-empty, the handle maps to a known case, and
            // each layout, text, decoration, inner and position value below is present.
            var offset: Long = Y.c_2.d

            if (manager.h().a.a.length != 0) {
                val handle = manager.n.value as F.C_2?
                val mapped = if (handle == null) -1 else G.G_2.`$SwitchMap$F$C_2`[handle.ordinal]

                if (mapped != -1) {
                    // Mapped 1 or 2 takes the high 32 bits of h().b and 3 takes the low 32 bits,
                    // so b = 0x0000000500000009 gives 5 or 9; any other mapped value throws.
                    val packed: Long = if (mapped != 1 && mapped != 2) {
                        if (mapped != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        manager.h().b and 0xffffffffL
                    } else {
                        manager.h().b shr 32
                    }
                    var index = packed.toInt()
                    manager.b.b(index)

                    val layout = manager.d?.c()?.a
                    if (layout != null) {
                        val text = manager.d?.let { it.a.a }
                        if (text != null) {
                            // Keeps the index inside the text; for example, 12 with 10 characters
                            // becomes 9.
                            index = index.coerceIn(0..text.length - 1)
                            val charOffset = layout.b(index).a()

                            val delegate = manager.d
                            val decoration = delegate?.g
                            if (delegate != null && decoration != null) {
                                val inner = delegate.c()?.b
                                if (inner != null) {
                                    val position = manager.o.value as Y.c_2?
                                    if (position != null) {
                                        val dragX = Y.c_2.c(inner.w(decoration, position.a))
                                        val line = layout.f(index)
                                        val lineStart = layout.j(line)
                                        val lineEnd = layout.e(line, true)
                                        // True when the high half of h().b exceeds the low half;
                                        // it is passed on when measuring the x positions of the
                                        // line's start and end.
                                        val reversed = (manager.h().b shr 32).toInt() > (manager.h().b and 0xffffffffL).toInt()
                                        val startX = N3.d(layout, lineStart, true, reversed)
                                        val endX = N3.d(layout, lineEnd, false, reversed)
                                        val clampedX = w0_2.b(dragX, min(startX, endX), max(startX, endX))
                                        // A drag farther from the clamped x than half the width
                                        // held in the high 32 bits of size falls back to Y.c_2.d;
                                        // for example, a width of 40 allows up to 20.
                                        offset = if (abs(dragX - clampedX) > (size shr 32).toInt() / 2) {
                                            Y.c_2.d
                                        } else {
                                            decoration.w(inner, app.core.A_2.a(clampedX, Y.c_2.d(charOffset)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Y.c_2(offset)
        }
        5 -> {
            val elements = owner as K.d_2
            val listSize = elements.a
            var i = 0
            // Hands the elements at indices 0 up to a to argument's u, in order.
            while (i < listSize) {
                (argument as J.E_2).u(elements.get(i))
                i++
            }
            Unit
        }
        6 -> {
            M2.a_2.a(owner as M2.a_2, argument as Activity)
            Unit
        }
        7 -> {
            (owner as J.K_2).invoke((argument as d0_2).value)
            Unit
        }
        8 -> {
            S.u_2.d((owner as E1.b_2).e as N_2, argument as () -> Any?)
            Unit
        }
        9 -> {
            (owner as kotlin.jvm.internal.u_2).a = (argument as X.s_2).t()
            Unit
        }
        10 -> {
            val serializer = owner as Xb.B_2
            // The descriptor is sized to the constant count and receives one element per enum
            // constant, named by that constant's name.
            val values = serializer.b as Array<Enum<*>>
            val descriptor: b0_2 = Xb.A_2(argument as String, values.size)

            for (value in values) {
                descriptor.k(value.name, false)
            }

            descriptor
        }
        11 -> {
            (owner as f2.j).b(f2.a_2.a)
            (argument as Activity).finish()
            Unit
        }
        12 -> {
            // Passes j2.h_2.a when owner is a j2.a_2, otherwise j2.i_2.a.
            val result: j2.j = if ((owner as j2.d_2) is j2.a_2) j2.h_2.a else j2.i_2.a
            (argument as A.d0_2).invoke(result)
            Unit
        }
        13 -> {
            val drawModifier = (owner as U.j) as W.d_2
            val drawContext = argument as o0.d_2
            // The shared result is reset before the callback, so a callback that never sets b is
            // detected by b still being null afterwards.
            val result = drawModifier.a
            result.a = drawContext
            result.b = null
            drawModifier.b.invoke(result)

            if (result.b == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            } else Unit
        }
        14 -> {
            (owner as Y_2).r0(argument as Z.n_2)
            Unit
        }
        15 -> {
            val filesDir = (owner as Context).applicationContext.filesDir

            // For example, this resolves to filesDir/datastore/com.zenvitec.config.preferences_pb.
            File(
                filesDir,
                "datastore/".plus(
                    "com.zenvitec.config".plus(".preferences_pb")
                )
            )
        }
        // Short-circuits: argument is invoked only when owner's value is false.
        16 -> {
            (owner as d0_2).value as Boolean || (argument as W_2).invoke() as Boolean
        }
        else -> {
            (owner as X.m_2).a(X.g_2.i)

            // Every kind not matched above lands here; after owner's a call, the result is
            // whatever x.L_2.b returns for argument.
            x.L_2.b(argument as d0_2)
        }
    }
}
