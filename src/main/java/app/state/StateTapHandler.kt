/*
 * A tap callback tied to one state and kind. Only kind 7 acts, writing false; every other kind
 * ignores the tap.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * onTap callback of a pointer-input block, acting on [state]; kind 7 is the tap on a dimmed
 * overlay, which clears the Boolean flag that shows it.
 */
class StateTapHandler(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        when (kind) {
            // The offset is never read, so a tap anywhere clears the flag.
            7 -> target.value = false
        }
    }
}
