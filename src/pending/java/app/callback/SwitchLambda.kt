/*
 * Dispatches on the integer kind to one of many unrelated callback bodies, each reading its fixed
 * state from captured and argument and its per-call input from the invoke parameter. Which casts
 * succeed depends entirely on the kind, so every construction must pair a kind with matching
 * captured and argument types, or invoke throws ClassCastException. Several kinds add something to
 * a shared owner (tracker, registry, animation list, transition node) and return a
 * SwitchDisposable tagged with its own kind, so registration and its handle are produced together.
 * The remaining kinds place layout items, answer key events, configure navigation, cancel work or
 * shut down a recomposition loop.
 */
package app.callback

import scroll.FieldController
import scroll.FieldLambda
import scroll.FieldState
import scroll.HandleMode

import runtime.FrameClock
import runtime.FrameWaiter
import runtime.LoopStatus
import runtime.RecompositionLoop
import runtime.StateRecorder

import app.bridge.SingleToPublisher

import android.app.Activity
import android.os.CancellationSignal
import android.view.View

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.auth.Account
import com.zenvitec.lib.auth.repo.AuthRepositoryImpl

import app.support2.ComposableHelper
import app.support2.NavGraphRoutes

import java.util.concurrent.CancellationException

import app.core.KeyTypes

import animation.AnimateScope
import animation.AnimationRegistry
import animation.RunningAnimation
import animation.TransitionNode
import assurance.AssuranceState
import assurance.SessionConnector
import blocks.Block
import channels.BufferedQueue
import channels.ClosedMarker
import components.Registry
import components.RegistryEntry
import components.ScreenLambda
import connect.RouteContent
import connect.StatusScreens
import conversions.TwoWayMapper
import coroutines.CompletableTask
import coroutines.PendingContinuation
import dispatch.HandlerDispatcher
import focus.FocusController
import focus.FocusControllerImpl
import handlers.UndeliveredHandlers
import insets.InsetsCompat
import insets.InsetsSupport
import keys.KeyEventHolder
import keys.KeyEvents
import kotlin.jvm.internal.Lambda
import layout.PlacedItem
import layout.Placement
import lists.ListFactory
import modifiers.LayerModifier
import modifiers.ShapeLayerModifier
import navhost.HostState
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationGraph
import navigation.GraphBuilder
import navigation.NavLambdas
import navigation.NavOptionsScope
import navigation.NavigationController
import popup.PopupDisposable
import popup.PopupView
import screens.PendingTask
import screens.SessionScreen
import selection.PopupPosition
import selection.SelectionController
import semantics.LabeledAction
import semantics.SemanticsActions
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import session.CancelAction
import session.ProceedAction
import session.ResumeAction
import session.SessionAction
import session.SessionViewModel
import state.PairCallback
import state.Tracker
import text.StyledText
import textinput.CommitTextEdit
import textinput.ComposingRegionEdit
import textinput.ComposingTextEdit
import textinput.DeleteAllEdit
import textinput.DeleteSurroundingCodePointsEdit
import textinput.DeleteSurroundingEdit
import textinput.EditBuffer
import textinput.FinishComposingEdit
import textinput.InputCommand
import textinput.SelectionEdit
import textinput.TextEdit
import uistate.ClosedState
import uistate.ProgressState
import vectors.ItemSet
import widgets.AwaitQueue
import widgets.PlaceableItem

import org.json.JSONArray

import logging.Logging

/**
 * The kind selects the branch in invoke, and captured and argument have no fixed type; each branch
 * casts them itself. The arity 1 given to Lambda matches the single invoke parameter.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds kind 26, which maps an index to transform applied to that JSONArray element;
     * transform must really be a Lambda subclass, or the cast fails here at construction.
     */
    constructor(array: JSONArray, transform: Function1<Any?, Any?>) : this(26, transform as Lambda<*>, array)

    /**
     * Builds kind 25, a filter step that appends each accepted item to list; predicate has the
     * same Lambda cast requirement.
     */
    constructor(predicate: Function1<Any?, Any?>, list: ArrayList<Any?>) : this(25, predicate as Lambda<*>, list)

    /**
     * Returns whatever the chosen branch yields: a disposable for registration kinds, a Boolean
     * for key handlers, Unit for side-effect kinds, or a computed value.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // The insets listener is registered on the view only for its first user
                with(captured as InsetsHolder) {
                    val view = argument as android.view.View
                    if (accessCount == 0) {
                        val listener = this.insetsListener
                        run { InsetsSupport.setApplyListener(view, listener) }
                        // Insets are requested at once only when the view is already attached;
                        // otherwise the request is skipped here and the listener is also added as
                        // an attach-state listener.
                        if (view.isAttachedToWindow) view.requestApplyInsets()
                        view.addOnAttachStateChangeListener(listener)
                        InsetsCompat.setAnimationCallback(view, listener)
                    }
                    // The count rises on every call, including the first, so later calls with the
                    // same holder skip all registration above.
                    accessCount++
                    SwitchDisposable(0, this, view)
                }
            }
            1 -> {
                // Describes one edit command; the current one is marked with " > "
                with(argument as EditBuffer) {
                    buildString {
                        // The check is by identity, so only the exact instance in captured gets
                        // the marker, not an equal copy; other lines get three spaces so columns
                        // align, e.g. " > DeleteAllCommand()" against "   DeleteAllCommand()".
                        append(if (captured as TextEdit === p) " > " else "   ")
                        // Commit and composing commands report only the text length, never the
                        // text; four command types use their own toString, and any other type
                        // prints its simple class name, or a placeholder for anonymous classes.
                        when (val command = p as TextEdit) {
                            is CommitTextEdit -> append("CommitTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})")
                            is ComposingTextEdit -> append("SetComposingTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})")
                            is ComposingRegionEdit, is DeleteSurroundingEdit, is DeleteSurroundingCodePointsEdit, is SelectionEdit -> append(command.toString())
                            is FinishComposingEdit -> append("FinishComposingTextCommand()")
                            is DeleteAllEdit -> append("DeleteAllCommand()")
                            else -> append("Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}")
                        }
                    }
                }
            }
            2 -> {
                val measureScope = p as Placement
                (captured as java.util.ArrayList<PlaceableItem>).size.also { size ->
                    var j = 0
                    // The size is read once before the loop. Every list item except argument is
                    // placed first, then argument is placed last, even if it is in the list; for
                    // list [a, b, c] with argument b, the order is a, c, b. A null argument places
                    // the whole list in order.
                    while (j < size) {
                        if ((captured as java.util.ArrayList<PlaceableItem>)[j] !== (argument as PlaceableItem?)) (captured as java.util.ArrayList<PlaceableItem>)[j].place(measureScope)
                        j += 1
                    }
                }
                (argument as PlaceableItem?)?.place(measureScope)
                Unit
            }
            3 -> with(captured as Tracker) {
                items.add(argument)
                SwitchDisposable(1, this, argument)
            }
            4 -> {
                val options = p as NavOptionsScope
                // Both animations are cleared for every destination, graph or not, before any
                // popUpTo decision.
                options.anim.enterAnim = 0
                options.anim.exitAnim = 0
                val destination = captured as Destination?
                if (destination is DestinationGraph) {
                    // Pops up to the graph's start destination unless the current entry's parent is already in this hierarchy
                    val controller = argument as NavigationController
                    // Starting at destination, each step comes from NavLambdas.parentOf; the check
                    // is whether any element equals the parent of the last back-stack entry's
                    // destination. An empty back stack compares against null, which no sequence
                    // element equals, so the pop is applied.
                    val inHierarchy = generateSequence(destination as Destination, NavLambdas.parentOf).any {
                        it == (controller.backQueue.lastOrNull() as BackStackEntry?)?.destination?.parent
                    }
                    if (!inHierarchy) {
                        val graph = controller.currentGraph
                            ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                        // findNode gives the start node, and the sequence keeps following
                        // NavLambdas.startOf until null; the last node's id becomes the target,
                        // e.g. graph G starting at nested graph N whose start is D yields D's id.
                        options.popUpToId = (generateSequence(graph.findNode(graph.startDestinationId, true), NavLambdas.startOf).last() as Destination).id
                        options.popUpToSet = true
                    }
                }
                Unit
            }
            5 -> with(captured as Registry) {
                // The entry is appended, and the disposable of kind 2 carries both registry and
                // entry.
                entries.append(argument as RegistryEntry)
                SwitchDisposable(2, this, argument)
            }
            6 -> with(captured as HostState) {
                // Nothing is registered here; the host and the possibly null entry are only
                // wrapped in a kind 3 disposable.
                SwitchDisposable(3, this, argument as BackStackEntry?)
            }
            7 -> with((captured as
                    AuthRepositoryImpl).dataSource) {
                // Passes the captured account and the invoke parameter, which must be a String,
                // and returns the data source's result unchanged.
                requestSessionToken(argument as Account, p as
                        String)
            }
            8 -> {
                val event = (p as KeyEventHolder).nativeEvent
                var handled = false
                // All three conditions must hold: Selection handle mode, key code 4 and an event
                // type matching 1. Any other event returns false and is left unconsumed.
                if ((captured as FieldState).handleState() == HandleMode.Selection && event.keyCode == 4 && KeyTypes.matches(KeyEvents.type(event), 1)) {
                    (argument as SelectionController).deselect(null)
                    handled = true
                }
                handled
            }
            9 -> {
                val receiver = p as SemanticsReceiver
                val text = captured as StyledText
                // The text is exposed wrapped in a list, and the click action has a null label and
                // runs FieldLambda variant 1 on the controller.
                receiver.set(SemanticsKeys.editableText, ListFactory.of(text))
                receiver.set(SemanticsActions.clickAction, LabeledAction(null,
                    FieldLambda(argument as
                            FieldController,
                        1)))
                Unit
            }
            10 -> {
                val z2: Boolean
                val event2 = (p as KeyEventHolder).nativeEvent
                val device = event2.device
                // An event without an input device is never handled.
                if (device == null) {
                    z2 = false
                } else if (device.keyboardType != 2 || !device.isVirtual) {
                    if (!KeyTypes.matches(KeyEvents.type(event2), 2)) {
                        z2 = false
                    } else {
                        val focusController =
                            captured as FocusController
                        // The key code is taken from the high 32 bits of the packed key value;
                        // codes 19 to 22 each call moveFocus with a different argument and return
                        // its Boolean result.
                        when ((KeyEvents.key(event2) shr 32).toInt()) {
                            19 -> z2 = (focusController as FocusControllerImpl).moveFocus(5)
                            20 -> z2 = (focusController as FocusControllerImpl).moveFocus(6)
                            21 -> z2 = (focusController as FocusControllerImpl).moveFocus(3)
                            22 -> z2 = (focusController as FocusControllerImpl).moveFocus(4)
                            23 -> {
                                // Code 23 sends ShowKeyboard only through an open session, yet
                                // reports the event as handled even when no session exists or it
                                // is closed.
                                val session = (argument as FieldState).inputSession
                                if (session != null && session.isOpen()) {
                                    session.service.send(InputCommand.ShowKeyboard)
                                }
                                z2 = true
                            }
                            else -> z2 = false
                        }
                    }
                } else {
                    z2 = false
                }
                z2
            }
            11 -> with(captured as PopupView) {
                // The provider is set before refreshing so the refresh uses it; the returned
                // PopupDisposable is created without any reference to this popup.
                setPositionProvider(argument as PopupPosition)
                refreshPosition()
                PopupDisposable()
            }
            12 -> with(
                captured as FrameClock) {
                synchronized(lock) {
                    // The ref must be filled before this runs; a null element throws
                    // UninitializedPropertyAccessException, the same as reading an unset lateinit.
                    val awaiter = (argument as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                        ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                    awaiters.remove(awaiter as FrameWaiter)
                }
                Unit
            }
            13 -> with(
                captured as AwaitQueue) {
                val waiter = argument as PendingContinuation
                // Removal takes the queue's lock, so it does not interleave with other code
                // holding the same lock.
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (waiters as ArrayList<Any?>).remove(waiter)
                }
                Unit
            }
            14 -> with(captured as RecompositionLoop) {
                synchronized(stateLock) {
                    val localCancellationCause = p as Throwable?
                    val internalCancellationCause = argument as Throwable?
                    val targetCancellationCause =
                        if (internalCancellationCause == null || localCancellationCause == null) {
                            internalCancellationCause
                        } else {
                            val external = localCancellationCause.takeIf { it !is CancellationException }
                            if (external != null) {
                                internalCancellationCause.addSuppressed(external)
                            }
                            internalCancellationCause
                        }
                    this.closeCause = targetCancellationCause
                    // The cause is stored before ShutDown is published, both under stateLock, so
                    // any code reading under that lock sees them together.
                    status.publish(LoopStatus.ShutDown)
                }
                Unit
            }
            15 -> with(captured as StateRecorder) {
                // The input must be non-null, since p!! throws NullPointerException; it is
                // recorded first, then added to the set if one was given.
                record(p!!)
                (argument as ItemSet?)?.add(p)
                Unit
            }
            16 -> {
                // Exactly one loaded ad is expected: single() throws on an empty list or on more
                // than one. The result is the size of argument, not of the loaded list.
                val loaded = p as List<*>
                (captured as NativeAdServiceImpl).e = loaded.single() as NativeAd
                (argument as List<*>).size
            }
            17 -> with(captured as HandlerDispatcher) {
                // Drops any queued posts of this task from the handler; nothing happens if none
                // are queued.
                handler.removeCallbacks(argument as PendingTask)
                Unit
            }
            18 -> with(p as Placement) {
                // Places the item at offset 0, 0 with the modifier's layer block; kind 19 does the
                // same with a ShapeLayerModifier's block.
                placeWithLayer(captured as PlacedItem, 0, 0, (argument as LayerModifier).layerBlock)
                Unit
            }
            19 -> with(p as Placement) {
                placeWithLayer(captured as PlacedItem, 0, 0, (argument as ShapeLayerModifier).layerBlock)
                Unit
            }
            20 -> {
                val cancellationSignal = captured as CancellationSignal
                // The platform signal is cancelled first, then the task, with a null cause.
                cancellationSignal.cancel()
                val task = argument as CompletableTask
                task.cancel(null)
                Unit
            }
            21 -> with(captured as SessionScreen) {
                val scope = p as GraphBuilder
                val activity = argument as Activity
                // Five routes are added: three use RouteContent variants 0, 1 and 2 with this
                // screen and the activity, Status uses a shared content object, and Unknown uses
                // ScreenLambda variant 8 with only the activity.
                NavGraphRoutes.addDestination(scope, "PinCode", ComposableHelper.lambdaInstance(RouteContent(this, activity, 0), true, -940005337))
                NavGraphRoutes.addDestination(scope, "QuickConnect", ComposableHelper.lambdaInstance(RouteContent(this, activity, 1), true, -174861346))
                NavGraphRoutes.addDestination(
                    scope,
                    "Status",
                    StatusScreens.content
                )
                NavGraphRoutes.addDestination(scope, "Error", ComposableHelper.lambdaInstance(RouteContent(this, activity, 2), true, 2039522272))
                NavGraphRoutes.addDestination(
                    scope, "Unknown",
                    ComposableHelper.lambdaInstance(
                        ScreenLambda(8, activity),
                        true, 999230433
                    )
                )
                Unit
            }
            22 -> with(captured as FetchPoint) {
                SingleToPublisher(2, b.fetchPoint(argument as String))
            }
            23 -> with(captured as SessionViewModel) {
                val action = p as SessionAction
                // Cancel sets the closed state, closes the UI and disconnects only if a session
                // handle exists; Proceed and Resume take the same path. Any other action changes
                // nothing.
                when {
                    (action is CancelAction) -> {
                        uiState.value = ClosedState(null)
                        sessionUi.close()
                        val handle = AssuranceState.sessionHandle
                        if (handle != null) {
                            Logging.log("Assurance", "SessionUIOperationHandler",
                                "On Cancel Clicked. Disconnecting session.")
                            (handle.connector as SessionConnector).disconnect(true)
                        }
                    }
                    (action is ProceedAction) -> {
                        uiState.value = ProgressState
                        sessionUi.proceed()
                    }
                    (action is ResumeAction) -> {
                        uiState.value = ProgressState
                        sessionUi.proceed()
                    }
                }
                // Finishing the activity happens after the state change and is skipped when
                // argument is null.
                if (action is CancelAction) {
                    (argument as
                            Activity?)?.finish()
                }
                Unit
            }
            24 -> with(captured as Block) {
                val throwable = p as Throwable?
                this.invoke(throwable)
                val coroutineRunner =
                    argument as workers.ChannelOwner
                (coroutineRunner.channel as
                        BufferedQueue).close(throwable, false)
                var next: Any?
                // Hands every element still queued to the undelivered-element handler
                do {
                    // Polling stops at a null result or at a ClosedMarker, which is turned into
                    // null; each element before that goes to the handler with the same cause.
                    next = (coroutineRunner.channel as BufferedQueue).poll()
                    if (next is ClosedMarker) next = null
                    if (next != null) {
                        UndeliveredHandlers.onUndelivered.invoke(next, throwable)
                    }
                } while (next != null)
                Unit
            }
            25 -> {
                val item = p
                // Returns add's Boolean when the predicate accepts the item and false otherwise,
                // so the result tells whether the item was appended.
                if (((captured as
                            Function1<Any?, Boolean>).invoke(item) as
                            Boolean)
                ) (argument as ArrayList<Any?>).add(item)
                else false
            }
            26 -> {
                // Any Number is truncated to Int; JSONArray.get throws JSONException when the
                // index is out of range.
                val idx = (p as Number).toInt()
                (captured as Function1<Any?, Any?>).invoke((argument as JSONArray).get(idx))
            }
            27 -> with(captured as AnimationRegistry) {
                animations.append(argument as RunningAnimation)
                // The running flag is set on every append, whatever animations are already there;
                // the handle is a kind 7 disposable.
                isRunning.value = true
                SwitchDisposable(7, this, argument)
            }
            28 -> with(p as AnimateScope) {
                // The current value is read first, then the velocity vector is converted back
                // through the mapper's fromVector, and both go to the callback in that order.
                val value = valueState.value
                @Suppress("UNCHECKED_CAST")
                val converted = ((argument as TwoWayMapper).fromVector as Function1<Any?, Any?>).invoke(velocityVector)
                (captured as PairCallback).invoke(value, converted)
                Unit
            }
            else -> with(captured as TransitionNode) {
                // Every kind not matched above, including negative ones, lands here, adds argument
                // as a child transition and returns a kind 8 disposable.
                childTransitions.add(argument as TransitionNode)
                SwitchDisposable(8, this, argument)
            }
        }
    }
}
