/*
 * Packs six one-argument bodies that share four untyped captured slots; branch picks the body and
 * fixes how first to fourth are cast. The bodies add a destination entry to a PathNode, open a
 * text input session on focus, or register a saveable value. The others clamp a group animation,
 * advance a set of timed animations each frame, or feed a fling step through a decay. Callers must
 * put each argument in the slot its branch casts, and the branch 3 constructor moves the
 * BooleanRef into first.
 */
package app.interaction

import android.os.Bundle
import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.animation.AnimationScope
import app.animation.Group
import app.animation.Item
import app.animation.TransitionGroup
import app.animation.ValueHolder
import app.coroutines.Clock
import app.effects.Wrapper
import app.gestures.Decay
import app.input.FieldValue
import app.input.Hook2
import app.input.InputService
import app.lambdas.Builder
import app.runtime.ComposeEmpty
import app.runtime.ListStateHolder
import app.runtime.StateHolder
import app.saveable.SaveRegistry
import app.text.FocusState
import app.text.TextFieldHelpers
import app.text.TransformedTextFieldState
import app.util.Utils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

// Lambda shared by several call sites; branch selects which body runs.
class MultiBranchLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val branch: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // constructor for branch 3
    constructor(
        c: Group,
        h: ValueHolder,
        c1: ((Group) -> Unit)?,
        q1: BooleanRef,
    ) : this(q1, c, h, c1, 3)

    /**
     * Unchecked casts are needed for the function-typed slot in branch 3 and for the converter in
     * the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                // Branch 0 sets the BooleanRef in first before adding an entry to the PathNode in
                // second. The entry uses destination third, optional Bundle fourth and the
                // incoming session.
                val o = p1 as AdSession
                (first as BooleanRef).element = true
                val h = third as Destination
                val i = fourth as Bundle?
                val privateOptions = second as PathNode
                privateOptions.addEntry(h, i, o, emptyList())
                return Unit
            }
            1 -> {
                // Branch 1 returns a fresh FocusState every time. A session opens only when an
                // input service exists and the field has focus.
                val j = first as InputService?
                if (j != null) {
                    val ss = second as TransformedTextFieldState
                    if (ss.hasFocus()) {
                        val s = third as FieldValue
                        val systemColorScheme = fourth as Hook2
                        // The new session replaces any stored in inputSession. It is wired to the
                        // state's processor and its value-change and IME callbacks.
                        ss.inputSession = TextFieldHelpers.openSession(j, s, ss.processor, systemColorScheme, ss.onValueChange, ss.onImeAction)
                    }
                }
                return FocusState()
            }
            2 -> {
                val c = third as StateHolder
                val h = fourth as StateHolder
                val super2 = first as SaveRegistry
                // Calling the Builder once yields the current value, so it can be checked before
                // anything is registered.
                val super4 = Builder(c, h, 2, super2)
                val invoke = super4.invoke()
                if (invoke != null && !super2.canBeSaved(invoke)) {
                    val message = if (invoke is ParcelableSnapshotMutableState<*>) {
                        val c1 = ComposeEmpty.structural
                        val a = invoke.policy
                        // Only the three built-in mutation policies get the Bundle hint. Any other
                        // policy gets the custom Saver message.
                        if (a === c1 || a === ComposeEmpty.neverEqual || a === ComposeEmpty.referential) {
                            "MutableState containing ${invoke.value} cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                        } else {
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                        }
                    } else {
                        "$invoke cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                    }
                    throw IllegalArgumentException(message)
                }
                val key = second as String
                // This is reached only after the check passes, so an unsaveable value throws and
                // is never registered. The registry's handle is wrapped with tag 8.
                return Wrapper(8, super2.register(key, super4))
            }
            3 -> {
                val animationScope = p1 as AnimationScope<*, *>
                val group = second as Group
                Utils.updateState(animationScope, group.internalState)
                val d1 = animationScope.valueState.value
                // Branch 3 clamps the current value through the group. When clamp returns a
                // different value, that value goes to both the group and the holder. The animation
                // is then stopped and cancelled, and first records the stop. The optional callback
                // runs in both cases.
                val a = Group.clamp(group, d1)
                val b = a != animationScope.valueState.value
                val h = fourth as ((Group) -> Unit)?
                if (!b) {
                    h?.invoke(group)
                } else {
                    group.internalState.valueState.value = a
                    val state = third as ValueHolder
                    state.valueState.value = a
                    h?.invoke(group)
                    animationScope.runningState.value = false
                    animationScope.onCancel.invoke()
                    (first as BooleanRef).element = true
                }
                return Unit
            }
            4 -> {
                // Branch 4 runs once per frame. p1 is the frame time, but a value held in first's
                // ListStateHolder takes its place when present.
                val longValue = (p1 as Number).toLong()
                val stateHolder = first as StateHolder
                val j = stateHolder.value as ListStateHolder?
                val l = if (j != null) (j.value as Number).toLong() else longValue
                val group = second as TransitionGroup
                val c1 = group.startTime
                val item = group.animations
                val clock = fourth as Clock
                val ref = third as FloatRef

                // The clock restarts at this frame when no start time is set yet (Long.MIN_VALUE)
                // or the duration scale has changed. Every item is then flagged to take a fresh
                // start offset.
                val zG = c1 == Long.MIN_VALUE || ref.element != Utils.durationScale(clock.context())

                if (zG) {
                    group.startTime = longValue
                    val n = item.size
                    if (n > 0) {
                        for (k in 0 until n) {
                            (item.content[k] as Item).needsReset = true
                        }
                    }
                    ref.element = Utils.durationScale(clock.context())
                }
                val a = ref.element
                // A scale of 0 skips timing: each item jumps straight to its target value and
                // stays flagged for reset.
                if (a == 0.0f) {
                    val n2 = item.size
                    if (n2 > 0) {
                        for (k in 0 until n2) {
                            val trackedAnimation = item.content[k] as Item
                            val e1 = trackedAnimation.animation.target
                            trackedAnimation.valueState.value = e1
                            trackedAnimation.needsReset = true
                        }
                    }
                } else {
                    // Play time is elapsed time divided by the scale. For example, 1000 units
                    // elapsed at scale 2.0 gives 500 units of play time.
                    val c2 = ((l - group.startTime) / a).toLong()
                    val n2 = item.size
                    var all = true
                    if (n2 > 0) {
                        for (k in 0 until n2) {
                            val trackedAnimation = item.content[k] as Item
                            if (!trackedAnimation.finished) {
                                val me1 = trackedAnimation.owner
                                me1.pendingState.value = false
                                if (trackedAnimation.needsReset) {
                                    trackedAnimation.needsReset = false
                                    // A reset item starts counting at the current play time, so
                                    // its own value time begins at 0.
                                    trackedAnimation.startOffset = c2
                                }
                                val value = c2 - trackedAnimation.startOffset
                                trackedAnimation.valueState.value = trackedAnimation.animation.valueAt(value)
                                trackedAnimation.finished = (trackedAnimation.animation.isFinishedAt(value))
                            }
                            // Finished items still count here, so the group keeps running until
                            // every item is finished. An empty list counts as all finished.
                            all = all and trackedAnimation.finished
                        }
                    }
                    group.runningState.value = !all
                }
                return Unit
            }
            else -> {
                val animationScope = p1 as AnimationScope<*, *>
                // The last branch offers the Decay in second the change since the previous frame,
                // which first remembers. first then tracks the new value, and third receives the
                // velocity passed through the animation's converter.
                val d1 = (animationScope.valueState.value as Number).toFloat()
                val animationState = first as FloatRef
                val l = d1 - animationState.element
                val d2 = (second as Decay).consume(l)
                animationState.element = (animationScope.valueState.value as Number).toFloat()
                (third as FloatRef).element = ((animationScope.animation.converter as (Any?) -> Any?).invoke(animationScope.velocity) as Number).toFloat()
                // The animation is stopped and cancelled when the consumed amount differs from the
                // offered delta by more than 0.5. For example, 10 offered and 8 consumed stops it.
                if (abs(l - d2) > 0.5f) {
                    animationScope.runningState.value = false
                    animationScope.onCancel.invoke()
                }
                return Unit
            }
        }
    }
}
