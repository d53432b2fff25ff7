/*
 * Each instance writes a new value into the shared state on every call, chosen by its kind.
 */
package toggles

import androidx.compose.runtime.MutableState

/**
 * Sets a Boolean state: kind 10 flips it (the pager menu's button), 12 sets it (recording shown),
 * 11 and 13 clear it (menu dismissed, recording hidden).
 */
class StateToggle(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            10 -> !state.value
            12 -> true
            else -> false
        }
    }
}
