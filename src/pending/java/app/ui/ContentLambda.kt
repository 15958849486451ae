package app.ui

import runtime.ChangedFlags
import runtime.UiComposer

import screens.ScreenConfig

import widgets.ScreenContent

import ui.ViewModifier

// Builds the callback that renders the screen content again with the same arguments.
fun contentLambda(
    state: ViewModifier,
    modifier: ScreenConfig,
    content: (Any?) -> Any?,
    changedFlags: Int
): (UiComposer, Int) -> Unit = { composer, _ ->
    ScreenContent.render(state, modifier, content, composer, ChangedFlags.update(changedFlags or 1))
}
