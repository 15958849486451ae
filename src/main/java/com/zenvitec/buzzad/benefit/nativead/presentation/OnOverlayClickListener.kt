/*
 * A single callback with no arguments; the tapped content is not passed.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

/**
 * Hears a tap on the native overlay's content.
 */
interface OnOverlayClickListener {
    fun onOverlayClick()
}
