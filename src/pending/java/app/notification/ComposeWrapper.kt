package app.notification

import ui.ModifierNode

import input.KeyInputHandler

// Node that holds the callbacks receiving key events.
class ComposeWrapper(
    @JvmField var onPreviewKeyEvent: (KeyEventWrapper) -> Boolean,
    @JvmField var delegate: (KeyEventWrapper) -> Boolean
) : ModifierNode(), KeyInputHandler
