/*
 * Wraps an Android KeyEvent so that its equality, hash code and string form all come from the
 * wrapped event alone.
 */
package app.notification

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        return if (other is KeyEventWrapper) {
            nativeKeyEvent == other.nativeKeyEvent
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
