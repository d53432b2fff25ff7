package app.ui.composable

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Disposal of an animated list entry (kind 0, the only kind built here).
 */
class DisposeAction : DisposableEffectResult {

    val kind: Int
    val first: Any?
    val target: Any?
    val key: Any?

    constructor(state: Any?, kind: Int, effects: Any?, scope: Any?) {
        this.kind = kind
        this.first = state
        this.target = effects
        this.key = scope
    }

    override fun dispose() {
        when (kind) {
            0 -> {
                // Drops the entries for this key once the state flag is off
                val state = first as MutableTransitionState<*>
                if (!(state.currentState as Boolean)) {
                    // Rebuilds the list rather than mutating it so the state holder sees a new
                    // value and notifies readers.
                    val targetItems = target as MutableState<List<Item>>
                    val key = key
                    val updated = ArrayList<Item>()
                    for (item in targetItems.value) {
                        if (item.item != key) {
                            updated.add(item)
                        }
                    }
                    targetItems.value = updated
                }
            }
        }
    }
}
