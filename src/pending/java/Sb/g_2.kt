/*
 * Runs one of many single-argument lambda bodies chosen by the case number e, so each instance
 * pairs a case with one captured object f. Each call to invoke casts f and its argument to the
 * types that case expects, then acts on them. The cases build serial descriptors, format elements
 * and collection entries, read string extras, copy fields between objects, pass on or clear
 * failure handlers, cancel matching tasks and choose a spec by segment. No state is shared beyond
 * the two fields, and a case number paired with the wrong captured type fails with
 * ClassCastException at the first cast.
 */
package Sb

import J.A_2
import X.s_2
import Xb.B_2
import Xb.b0_2
import Xb.o0_2
import Xb.p0
import Z.C_2
import Z.z_2
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.u0_2
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import j0.t_2
import app.support2.r6_2
import app.core.p_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.u_2
import m0.m_2
import n1.W_2
import n1.Z_2
import nb.w_2
import o0.F_2
import o0.Y_2
import o0.g0_2
import app.semantics.q
import w.X_2

// Lambda body shared by several call sites: [e] selects the body, [f] holds the captured value.
class g_2(
    @JvmField val e: Int,
    @JvmField val f: Any?
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * The result depends on the case: Unit for cases run only for their effect, a String, a
     * Boolean, a Pair, or whatever a delegated call returns, so callers must cast it themselves.
     */
    override fun invoke(p1: Any?): Any? {
        // Any e outside 0 to 28 falls into the else branch, so an unexpected case number is
        // handled as the segment case rather than rejected.
        when (e) {
            0 -> {
                (f as i_2).b()
                return Unit
            }

            // The value element's name embeds the result of serializer.a.b(); if that returns Foo
            // the name becomes kotlinx.serialization.Polymorphic<Foo>.
            1 -> {
                val builder = p1 as Vb.a_2
                Vb.a_2.a(builder, "type", o0_2.b)
                val serializer = f as Tb.c_2
                Vb.a_2.a(
                    builder, "value",
                    r6_2.b(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.b() + ">",
                        Vb.i_2.b,
                        emptyArray<Vb.f_2>(),
                        Vb.h_2.e
                    )
                )
                builder.a = serializer.b
                return Unit
            }

            // Builds name: text from f and g at the same index, so the index must be valid for
            // both or the lookup throws.
            2 -> {
                val index = (p1 as Number).toInt()
                val descriptor = f as Vb.g_2
                return "${descriptor.f[index]}: ${descriptor.g[index].b()}"
            }

            3 -> {
                return RequestClickAndFetchVideoSdkRewardInfoUseCase.`_access$fetchVideoRewardInfoFromRemote`(
                    f as RequestClickAndFetchVideoSdkRewardInfoUseCase,
                    p1 as VideoRequest
                )
            }


            4 -> {
                // The captured value may be null, but p1 is cast to a non-null s_2, so a null
                // capture never matches and the search goes on.
                val destination = p1 as s_2
                if (destination == f as s_2?) {
                    return false
                }
                // If n with 1024 yields anything other than s_2, including null, the search counts
                // as having reached the root and throws instead of returning.
                val parent = o0.g_2.n(destination, 1024)
                if (parent !is s_2) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                return p_2.c(destination)
            }

            5 -> {
                val builder = p1 as Vb.a_2
                builder.a = (f as B_2).b as w_2
                return Unit
            }

            // Like case 2, but the text comes from i(index) rather than a second array.
            6 -> {
                val index = (p1 as Number).toInt()
                val descriptor = f as b0_2
                return "${descriptor.e[index]}: ${descriptor.i(index).b()}"
            }

            // Adds the elements in the order first, second, third.
            7 -> {
                val builder = p1 as Vb.a_2
                val serializer = f as p0
                Vb.a_2.a(builder, "first", serializer.a.descriptor)
                Vb.a_2.a(builder, "second", serializer.b.descriptor)
                Vb.a_2.a(builder, "third", serializer.c.descriptor)
                return Unit
            }

            // Copies sixteen fields, but the mapping is not positional: the target's g, h and p
            // receive x, y and z.
            8 -> {
                val scope = p1 as z_2
                val source = f as C_2
                scope.a = source.k
                scope.b = source.l
                scope.c = source.m
                scope.d = source.n
                scope.e = source.o
                scope.f = source.p
                scope.i = source.q
                scope.j = source.r
                scope.k = source.s
                scope.l = source.t
                scope.m = source.u
                scope.n = source.v
                scope.o = source.w
                scope.g = source.x
                scope.h = source.y
                scope.p = source.z
                return Unit
            }

            9 -> {
                val layer = p1 as u0_2
                val owner = f as androidx.compose.ui.platform.C_2
                // A layer that is no longer in layer.b is skipped, so no observation starts for a
                // removed layer.
                if (layer.b.contains(layer)) {
                    val snapshotObserver: g0_2 = owner.d.snapshotObserver
                    snapshotObserver.a(layer, owner.F, androidx.compose.ui.platform.B_2(layer, owner))
                }

                return Unit
            }


            // Cases 10 and 13 both wrap the captured object in C.i_2, passing 9 and 10 as the
            // first argument.
            10 -> {
                return C.i_2(9, f as androidx.compose.ui.platform.b0_2)
            }


            11 -> {
                (f as Lb.c_2).j(Unit)
                return Unit
            }


            12 -> {
                (f as d0.C_2).b.a(p1 as b0.d_2)
                return Unit
            }

            13 -> {
                return C.i_2(10, f as A_2)
            }


            14 -> {
                (f as PointRepositoryImpl).b = (p1 as Point).unit
                return Unit
            }

            15 -> {
                return (f as Activity).intent.getStringExtra(p1 as String)
            }

            16 -> {
                return (f as Intent).getStringExtra(p1 as String)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                return (f as Map<String, Any?>)[p1 as String] as String?
            }


            // Calls c.f with the cause before clearing c, so the handler runs at most once for
            // each value it holds, and a later call finds null and does nothing.
            18 -> {
                val cause = p1 as Throwable?
                val target = f as t_2
                target.c?.f(cause)
                target.c = null
                return Unit
            }



            19 -> {
                val cause = p1 as Throwable?
                val target = f as n1.O_2
                // A null cause skips the call to h.D, while j is closed whenever j.a() is true,
                // with or without a cause.
                if (cause != null) {
                    target.h.D(Z_2(cause))
                }
                if (target.j.a()) {
                    (target.j.value as W_2).close()
                }

                return Unit
            }


            20 -> {
                // Uses identity rather than equals, so a collection containing itself prints (this
                // Collection) instead of recursing.
                return if (p1 === f as kotlin.collections.AbstractCollection<*>) "(this Collection)" else p1.toString()
            }


            21 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = f as kotlin.collections.AbstractMap<*, *>
                val key = entry.key
                // Key and value are each checked by identity against the map, so a self-reference
                // on either side prints (this Map).
                val keyText = if (key === map) "(this Map)" else key.toString()
                val value = entry.value
                return keyText + '=' + (if (value !== map) value.toString() else "(this Map)")
            }


            22 -> {
                val childOwner = p1 as o0.a_2
                // Nothing happens unless u() is true; when a().b is set, t() runs first, before
                // the entries of a().i are read.
                if (childOwner.u()) {
                    if (childOwner.a().b) {
                        childOwner.t()
                    }

                    val lines = f as F_2
                    for (entry in childOwner.a().i.entries) {
                        F_2.a(lines, entry.key as m_2, (entry.value as Number).toInt(), childOwner.k())
                    }
                    // walk up from the child's coordinator to the owner's one
                    var coordinator: Y_2 = childOwner.k().i!!
                    // Walks up through i!! until reaching the coordinator of lines.a; if the chain
                    // hits null first, a NullPointerException is thrown.
                    while (coordinator != (lines.a as o0.a_2).k()) {
                        for (line in lines.b(coordinator).keys) {
                            F_2.a(lines, line, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.i!!
                    }
                }

                return Unit
            }

            23 -> {
                (f as K.h_2).c(p1 as U.j)
                // Always returns true after calling c, whatever c does.
                return true
            }



            24 -> {
                val task = p1 as r2.p_2
                val event = (f as u_2).a as X1.d_2
                var matched = false
                // Calls cancel(false) on task.b only when event.g equals task.a; matched is true
                // even if b is null, so the result reports the match, not a cancellation.
                if (event.g == task.a) {
                    task.b?.cancel(false)
                    matched = true
                }

                return matched
            }

            25 -> {
                q.a(p1 as s0.g_2, (f as s0.d_2).a)
                return Unit
            }


            26 -> {
                return FetchAdUseCase.`_access$updateCreatives`(f as FetchAdUseCase, p1 as AdResult)
            }

            27 -> {
                // Returns the captured Ad paired with true.
                return Pair(f as Ad, true)
            }



            28 -> {
                (p1 as z_2).c = v.k_2.a(f as X_2)
                return Unit
            }

            else -> {
                val segment = p1 as w.W_2
                val transition = f as v.w_2
                // Takes c from transition.c for PreEnter to Visible, from transition.d for Visible
                // to PostExit, and v.q.e otherwise.
                val spec: w.u_2? = if (segment.a(v.l_2.PreEnter, v.l_2.Visible)) {
                    (transition.c.value as v.i_2?)?.c
                } else if (segment.a(v.l_2.Visible, v.l_2.PostExit)) {
                    (transition.d.value as v.i_2?)?.c
                } else {
                    v.q.e
                }
                // The Elvis falls back to v.q.e when the chosen value or its c is null.
                return spec ?: v.q.e
            }
        }
    }

}
