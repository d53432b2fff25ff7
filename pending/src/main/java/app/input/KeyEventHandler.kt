/*
 * Forwards key events to the optional pre-key and key listeners, wrapping each native KeyEvent in
 * a NativeKeyEventHolder; when no listener is set, the event is reported as unhandled.
 */
package app.input

import android.view.KeyEvent
import node.BaseNode

class KeyEventHandler : BaseNode(), KeyEventTarget {

    var preKeyListener: ((NativeKeyEventHolder) -> Boolean)? = null
    var keyListener: ((NativeKeyEventHolder) -> Boolean)? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return preKeyListener?.invoke(NativeKeyEventHolder(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyListener?.invoke(NativeKeyEventHolder(event)) ?: false
    }
}
