/*
 * A no-argument callback tied to one Boolean state; each call overwrites the value, so repeating a
 * call changes nothing further.
 */
package app.state

import androidx.compose.runtime.MutableState

/** Click actions on a flag: [kind] 3 sets it, any other kind clears it. */
class MutableStateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 3
    }
}
