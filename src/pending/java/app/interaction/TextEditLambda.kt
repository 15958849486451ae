/*
 * Holds three text-field and navigation bodies. Each constructor fixes branch and fills the
 * generic slots state, handle, owner and callback. Branch 0 pops a PathNode entry. Branch 1 reacts
 * to new layout coordinates by refreshing handle and toolbar visibility. The last branch handles a
 * tap at a packed position by requesting focus, showing the keyboard, moving the cursor or
 * deselecting. Slot meanings differ per constructor, so each branch's casts must match the
 * constructor that set it.
 */
package app.interaction

import app.focus.FocusManager
import app.focus.FocusTarget
import app.geometry.SliderRange
import app.input.FieldValue
import app.input.InputCommand
import app.layout.DistrictId
import app.mapping.OffsetMapper
import app.selection.SelectionManager
import app.text.HandleState
import app.text.TextFieldHelpers
import app.text.TransformedTextFieldState
import app.util.SelectionUtils
import app.util.TextRanges
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.BooleanRef

// Lambda shared by several call sites; branch selects which body runs.
class TextEditLambda : Lambda<Any?>, (Any?) -> Any? {

    val branch: Int
    val state: Any
    val enabled: Boolean
    val handle: Any
    val owner: Any
    val callback: Any

    /**
     * In branch 1, state is the field state, handle the selection manager, owner the FieldValue
     * and callback the offset mapper.
     */
    constructor(e_: FieldValue, e_2: OffsetMapper, e0_: TransformedTextFieldState, d_: SelectionManager, z: Boolean) : super(1) {
        branch = 1
        state = e0_
        enabled = z
        handle = d_
        owner = e_
        callback = e_2
    }

    /**
     * In branch 0, state and handle are flags set when the body runs, owner is the PathNode and
     * callback is the deque passed to popEntry.
     */
    constructor(q1: Ref.BooleanRef, q2: Ref.BooleanRef, a_: PathNode, z: Boolean, m_: ArrayDeque<*>) : super(1) {
        branch = 0
        state = q1
        handle = q2
        owner = a_
        enabled = z
        callback = m_
    }

    /**
     * In the last branch, handle is the focus manager, owner the selection manager and callback
     * the offset mapper.
     */
    constructor(e0_: TransformedTextFieldState, m_: FocusManager, z: Boolean, d_: SelectionManager, e_: OffsetMapper) : super(1) {
        branch = 2
        state = e0_
        handle = m_
        enabled = z
        owner = d_
        callback = e_
    }

    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> {
                val c = o as AdSession
                (state as BooleanRef).element = true
                (handle as BooleanRef).element = true
                // Both flags are set before popEntry runs, so they stay true even if the pop
                // throws.
                val f = enabled
                val j = callback as ArrayDeque<*>

                (owner as PathNode).popEntry(c, f, j)
                return Unit
            }
            1 -> {
                val districtId = o as DistrictId
                val g1 = state as TransformedTextFieldState
                // The coordinates are stored whether or not enabled is set. Only the handle,
                // toolbar and layout updates depend on that flag.
                g1.coordinates = districtId
                val z = enabled
                if (z) {
                    val v = g1.handleState()
                    val d_ = HandleState.Selection

                    val h1 = handle as SelectionManager
                    // In selection mode, toolbarEnabled decides whether the toolbar is shown, and
                    // both the start and end handles are rechecked. In cursor mode only the cursor
                    // handle is rechecked.
                    if (v == d_) {
                        if (g1.toolbarEnabled) {
                            h1.showToolbar()
                        } else {
                            h1.hideToolbar()
                        }
                        val b = SelectionUtils.isHandleVisible(h1, true)
                        g1.startHandleState.value = b
                        val b2 = SelectionUtils.isHandleVisible(h1, false)
                        g1.endHandleState.value = b2
                    } else if (g1.handleState() == HandleState.Cursor) {
                        val b = SelectionUtils.isHandleVisible(h1, true)
                        g1.cursorHandleState.value = b
                    }
                    TextFieldHelpers.notifyLayout(g1, owner as FieldValue, callback as OffsetMapper)
                }
                val f0 = g1.layoutResult()
                if (f0 != null) {
                    f0.coordinates = districtId
                }
                return Unit
            }
            else -> {
                val sliderRange = o as SliderRange
                val u_ = sliderRange.packed
                val h1 = handle as FocusManager
                val g1 = state as TransformedTextFieldState
                val z2 = g1.hasFocus()
                // Without focus, the tap only requests focus. With focus and enabled false, an
                // open input session is asked to show the keyboard.
                if (!z2) {
                    h1.request(FocusTarget.primary)
                } else {
                    val k = enabled
                    if (!k) {
                        val d = g1.inputSession
                        if (d != null && d.isOpen()) {
                            val b = d.platform
                            b.send(InputCommand.ShowKeyboard)
                        }
                    }
                }
                // Focus is read again rather than reusing the earlier result, so focus granted by
                // the request above counts here.
                val b2 = g1.hasFocus()
                if (b2) {
                    val v2 = g1.handleState()
                    val textFieldValue = HandleState.Selection
                    if (v2 != textFieldValue) {
                        val g2 = g1.layoutResult()
                        if (g2 != null) {
                            val j_ = g1.processor
                            val obj = callback
                            val p = g1.onValueChange
                            // Outside selection mode, the tapped layout offset goes through the
                            // offset mapper and is reported as a collapsed selection. For example,
                            // mapped offset 4 gives range 4..4.
                            val b3 = g2.offsetAt(u_, true)
                            val b4 = (obj as OffsetMapper).map(b3)
                            val textFieldValue2 = j_.value.copy(selection = TextRanges.of(b4, b4))
                            p.invoke(textFieldValue2)
                            val str = g1.textDelegate.text
                            val str2 = str.text
                            val length = str2.length
                            // The cursor handle state is set only when the field holds text.
                            if (length > 0) {
                                val cursor = HandleState.Cursor
                                g1.handleStateValue.value = cursor
                            }
                        }
                    } else {
                        // In selection mode, the tap deselects at that position instead of moving
                        // the cursor.
                        val c_ = SliderRange(u_)
                        (owner as SelectionManager).deselect(c_)
                    }
                }
                return Unit
            }
        }
    }
}
