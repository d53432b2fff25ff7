/*
 * Forwards taps by kind. The tap position is never read, other kinds ignore the tap, and the value
 * onEvent returns is dropped.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset

/**
 * onTap callback of a pointer-input block; [kind] 6 passes the tap on to [onEvent], whatever the
 * position.
 */
class TapForwarder(private val onEvent: () -> Any?, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (kind) {
            6 -> onEvent()
        }
    }
}
