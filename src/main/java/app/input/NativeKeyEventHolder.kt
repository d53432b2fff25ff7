/*
 * Wraps an Android KeyEvent in a value type whose equality follows the wrapped event.
 */
package app.input

import android.view.KeyEvent

data class NativeKeyEventHolder(val nativeKeyEvent: KeyEvent) {

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
