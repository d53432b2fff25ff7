/*
 * Reads a state's value as an Offset, and a null or any other stored value makes the cast throw.
 */
package app.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Offsets kept in states by drag handlers. */
object DragOffsets {
    fun currentOffset(state: MutableState<Any?>): Offset = state.value as Offset
}
