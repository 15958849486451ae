/*
 * Runs one of many zero-argument bodies, chosen by an integer case number, each casting the single
 * captured value to the type that case expects. The cases include looking up the input-method
 * service, building an input connection, finishing activities, grouping entries into a map,
 * resuming a frame awaiter, creating a SQLite helper, starting an activity, delivering queued
 * change callbacks and recomputing node states after a batch of changes. No state is shared
 * between cases beyond the two constructor values. The case number and the captured value must
 * match, or invoke fails with a ClassCastException when it runs.
 */
package app.dispatch2

import A0.L_2
import A0.h_2
import A0.s_2

import F.B0_2
import F.E0_2

import J.W_2
import J.X_2
import J.i0_2
import J.m0_2
import J.r0_2

import Xb.Z_2

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal

import app.support2.Y_2
import app.support2.o0_2
import app.support2.r6_2

import kotlin.jvm.internal.Lambda

import java.util.concurrent.CancellationException

/**
 * Several zero-argument function bodies merged into one class: [kind] selects the body,
 * [target] is the value it captured.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns the value computed by the selected case; cases that only act return Unit so every
     * branch yields Any?.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Reaches the service through the context of the view held inside the captured
                // value; the cast throws if that held value is not a View.
                val systemService = ((target as s_2).b as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            1 -> {
                val view = (target as L_2).a
                // Passing false as the second argument makes this a connection that is not a full
                // editor, per the platform BaseInputConnection constructor.
                BaseInputConnection(view, false)
            }
            2 -> {
                (target as B.O_2).a.f()
            }
            3 -> {
                val holder = (target as C.y_2).a
                val base = holder.a.f()
                // Adds f() to g() scaled down by 100000; for example g() = 250000 and f() = 3.0
                // give 2.5 + 3.0 = 5.5.
                holder.a.g() / 100000.0f + base
            }
            4 -> {
                // The value is fetched again on each invocation, so every call builds a new object
                // from the current value.
                val value = nb.B_2.e()
                val owner = target as R.i_2
                C.J_2(owner, value)
            }
            5 -> {
                // The cast only checks the captured type; the object returned is new and does not
                // use target.
                target as C1.A_2
                C1.B_2()
            }
            6 -> {
                o0_2.a(target as Context)
            }
            7 -> {
                (target as E0_2).c()
            }
            8 -> {
                val source = target as app.animation3.S_2
                B0_2(source, 0.0f)
            }
            9 -> {
                // Returns the captured value unchanged, so this case acts as a constant supplier.
                target
            }
            10 -> {
                val owner = target as I.a_2
                // The cast throws if the held value is not a Boolean; each call inverts the stored
                // flag again.
                val toggled = !(owner.i.value as Boolean)
                owner.i.value = toggled
                Unit
            }
            11 -> {
                val popup = target as I0.v_2
                // True only when h returns non-null for this popup and its content size is already
                // set; && skips the size check when h returns null.
                I0.v_2.h(popup) != null && popup.popupContentSize != null
            }
            12 -> {
                (target as HomeActivity).finish()
                Unit
            }
            13 -> {
                // Groups the entries by their key, or by key and object when an object is present.
                val map = HashMap<Any, LinkedHashSet<X_2>>()
                // Entries whose b is non-null are keyed by the pair of a and b, the rest by a
                // alone; for example (k, null), (k, o) and (k, null) give two groups, k and the
                // pair of k and o, and each LinkedHashSet keeps list order and drops an entry
                // equal to one already present.
                val source = target as i0_2
                val size = source.a.size
                for (index in 0 until size) {
                    val entry = source.a.get(index) as X_2
                    val key: Any = if (entry.b != null) W_2(entry.a, entry.b) else entry.a
                    map.getOrPut(key) { LinkedHashSet() }.add(entry)
                }
                map
            }
            14 -> {
                val recomposer = target as r0_2
                // Taking the pending awaiter and checking the state both happen under the lock on
                // b, so the state cannot change between them; the resume at the end runs after the
                // lock is released.
                val continuation = synchronized(recomposer.b) {
                    val pending = recomposer.q()
                    // A state ordered at or below ShuttingDown means no frame will come, so the
                    // awaiter is not resumed and a CancellationException carrying the stored cause
                    // is thrown instead.
                    if ((recomposer.o.value as m0_2) <= m0_2.ShuttingDown) {
                        val cause = recomposer.d
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    pending
                }
                // A null result means no awaiter was pending, and then nothing is resumed.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
            15 -> {
                (target as CampaignActivity).finish()
                Unit
            }
            16 -> {
                val config = target as K1.i_2
                val reference = K1.c_2()
                reference.a = null
                val helper: SQLiteOpenHelper = K1.h_2(config.a, config.b, reference, config.c)
                // Write-ahead logging is set from the config before the helper is returned, so it
                // takes effect when the database is opened through this helper.
                helper.setWriteAheadLoggingEnabled(config.e)
                helper
            }
            17 -> {
                val dispatcher = Ob.n_2.a
                val job = Jb.A_2.b()
                // A fresh job is created on each call and combined with the dispatcher, so
                // separate invocations do not share a job.
                Jb.A_2.a(Y_2.b(dispatcher, job).y((target as h_2).b as K2.a_2))
            }
            18 -> {
                (target as ReferralActivity).finish()
                Unit
            }
            19 -> {
                target as M2.a_2
                // When no context is available nothing is started and an error is logged instead.
                val context = k8.w_2.d()
                if (context != null) {
                    // NEW_TASK is needed to start an activity from a context that is not an
                    // activity, REORDER_TO_FRONT brings an existing instance forward rather than
                    // creating another, and NO_ANIMATION suppresses the transition.
                    val intent = Intent(context, AssuranceActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    G2.m_2.a(
                        "Assurance", "AssuranceFloatingButton",
                        "Failed to launch Assurance activity on floating button tap. Host application is null"
                    )
                }
                Unit
            }
            // Runs another instance of this class and drops its result, so any case can be reused
            // as a Unit-returning action.
            20 -> {
                (target as DispatchLambda).invoke()
                Unit
            }
            21 -> {
                R2.f_2(target as R2.g_2)
            }
            22 -> {
                // Delivers the queued changes of every entry, repeating while more were queued meanwhile.
                do {
                    val observer = target as E1.b_2
                    synchronized(observer.f as K.h_2) {
                        // The busy flag is tested and set under the lock, so a delivery that
                        // re-enters this case from a callback skips instead of nesting; finally
                        // clears the flag even when a callback throws.
                        if (!observer.a) {
                            observer.a = true
                            try {
                                val entries = observer.f as K.h_2
                                val count = entries.c
                                // The inner do-while runs only for a positive count, since it
                                // reads slot 0 before testing the index.
                                if (count > 0) {
                                    val items = entries.a
                                    var index = 0
                                    do {
                                        val entry = items[index] as S.y_2
                                        val changes = entry.g
                                        val changeCount = changes.a
                                        for (changeIndex in 0 until changeCount) {
                                            val change = changes.get(changeIndex)
                                            entry.a.invoke(change)
                                        }
                                        // Each entry's changes are cleared once delivered, so the
                                        // next pass of the outer loop does not deliver them again.
                                        changes.clear()
                                    } while (++index < count)
                                }
                            } finally {
                                observer.a = false
                            }
                        }
                    }
                } while (E1.b_2.a(target as E1.b_2))
                Unit
            }
            23 -> {
                val adView = target as NativeAdViewInternal
                // The listener is told only when onClickEvent returns true and a listener is set.
                if (adView.onClickEvent() && adView.i != null) {
                    adView.i?.onClicked(true)
                }
                Unit
            }
            24 -> {
                val serialKind = Vb.c_2.b
                val typeParameters = arrayOf<Vb.f_2>()
                val serializer = target as Tb.c_2
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no type
                // parameters, then pairs it with the serializer's base class from a.
                val descriptor = r6_2.b("kotlinx.serialization.Polymorphic", serialKind, typeParameters, Sb.g_2(1, serializer))
                val baseClass = serializer.a
                Vb.b_2(descriptor, baseClass)
            }
            25 -> {
                (target as GifticonListActivity).finish()
                Unit
            }
            26 -> {
                val descriptor = target as Vb.g_2
                Z_2.e(descriptor, descriptor.k)
            }
            27 -> {
                val manager = target as A7.j
                // Works in three phases: pending nodes in e add matching nodes to c, event nodes
                // in d get new states, then attached targets refresh; the checks at the end
                // require all three sets to be empty.
                val targets = manager.c as LinkedHashSet<X.s_2>
                // Collect the nearest matching nodes below each pending node.
                for (item in manager.e as LinkedHashSet<*>) {
                    val node = ((item as X.k_2) as U.k_2).a
                    // A pending node must be attached; check throws IllegalStateException
                    // otherwise.
                    check(node.j)
                    val stack = K.h_2<U.k_2>()
                    // Each search gets its own stack with 16 initial slots and a count of zero.
                    stack.a = arrayOfNulls<U.k_2>(16)
                    stack.c = 0
                    val child = node.e
                    // The search starts from the child e when there is one, otherwise it is seeded
                    // by o0.g_2.b from the node itself.
                    if (child == null) {
                        o0.g_2.b(stack, node)
                    } else {
                        stack.c(child)
                    }
                    while (stack.k()) {
                        val top = stack.m(stack.c - 1) as U.k_2
                        // When bit 0x400 is clear in c, this node's chain is not walked and
                        // o0.g_2.b pushes further nodes instead.
                        if ((top.c and 0x400) == 0) {
                            o0.g_2.b(stack, top)
                            continue
                        }
                        var current: U.k_2? = top
                        // Walks the e chain to the first node with bit 0x400 in b and stops there,
                        // recording it only if it is an X.s_2, so each chain yields at most one
                        // match.
                        while (current != null) {
                            if ((current.b and 0x400) != 0) {
                                if (current is X.s_2) {
                                    targets.add(current)
                                }
                                break
                            }
                            current = current.e
                        }
                    }
                }
                val pendingNodes = manager.e as MutableSet<*>
                pendingNodes.clear()
                val visited = LinkedHashSet<X.s_2>()
                val eventNodes = manager.d as LinkedHashSet<X.c_2>
                for (eventNode in eventNodes) {
                    val node = (eventNode as U.k_2).a
                    val attached = node.j
                    // Detached event nodes are set Inactive without any search.
                    if (!attached) {
                        eventNode.j(X.r_2.Inactive)
                        continue
                    }
                    check(attached)
                    val stack = K.h_2<U.k_2>()
                    stack.a = arrayOfNulls<U.k_2>(16)
                    stack.c = 0
                    val child = node.e
                    if (child == null) {
                        o0.g_2.b(stack, node)
                    } else {
                        stack.c(child)
                    }
                    var found: X.s_2? = null
                    var foundSeveral = false
                    // needsUpdate turns false once any match is already in targets; that match is
                    // marked visited so the last phase notifies it, and this event node is not set
                    // here.
                    var needsUpdate = true
                    while (stack.k()) {
                        val top = stack.m(stack.c - 1) as U.k_2
                        if ((top.c and 0x400) == 0) {
                            o0.g_2.b(stack, top)
                            continue
                        }
                        var current: U.k_2? = top
                        while (current != null) {
                            if ((current.b and 0x400) != 0) {
                                if (current is X.s_2) {
                                    if (found != null) {
                                        foundSeveral = true
                                    }
                                    if (targets.contains(current)) {
                                        visited.add(current)
                                        needsUpdate = false
                                    }
                                    found = current
                                }
                                break
                            }
                            current = current.e
                        }
                    }
                    if (needsUpdate) {
                        // Two or more matches take their state from k8.o_2.a; a single match gives
                        // its k; none gives Inactive. For example finding A then B sets
                        // foundSeveral, so neither k is used.
                        val state = if (foundSeveral) {
                            k8.o_2.a(eventNode)
                        } else {
                            found?.k ?: X.r_2.Inactive
                        }
                        eventNode.j(state)
                    }
                }
                // Cleared after the loop rather than during it, since removing from a
                // LinkedHashSet while iterating it throws.
                eventNodes.clear()
                for (node in targets) {
                    if (node.j) {
                        val previous = node.k
                        node.u()
                        // After u() updates k, k8.o_2.b is skipped only when k is unchanged and no
                        // event node matched this target; detached targets are skipped entirely.
                        if (previous == node.k && !visited.contains(node)) {
                            continue
                        }
                        k8.o_2.b(node)
                    }
                }
                targets.clear()
                visited.clear()
                // These throw IllegalStateException if anything was added to a set after it was
                // cleared.
                check(pendingNodes.isEmpty())
                check(eventNodes.isEmpty())
                check(targets.isEmpty())
                Unit
            }
            28 -> {
                (target as X.s_2).t()
                Unit
            }
            else -> {
                (target as X1.a_2?)?.l(null)
                Unit
            }
        }
    }
}
