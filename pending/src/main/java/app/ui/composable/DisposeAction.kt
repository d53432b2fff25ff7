package app.ui.composable

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Picks one of three disposal behaviours by kind; the fields are read with different casts per
 * kind, so a kind must match the constructor shape used.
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

    /**
     * Always sets kind 2, which dispose treats as the invalidation branch.
     */
    constructor(first: androidx.compose.runtime.snapshots.SnapshotStateList, key: Any?, target: androidx.compose.animation.AnimatedContentTransitionScope) {
        this.kind = 2
        this.first = first
        this.key = key
        this.target = target
    }

    override fun dispose() {
        when (kind) {
            0 -> {
                // Drops the entries for this key once the state flag is off
                val state = first as MutableTransitionState
                val stateItems = state.c
                if (!(stateItems.value as Boolean)) {
                    // Rebuilds the list rather than mutating it so the state holder sees a new
                    // value and notifies readers.
                    val targetItems = target as MutableState<List<TransitionItem>>
                    val key = key
                    val updated = ArrayList<TransitionItem>()
                    for (item in targetItems.value) {
                        if (item.item != key) {
                            updated.add(item)
                        }
                    }
                    targetItems.value = updated
                }
            }
            1 -> {
                val effects = target as g0.g_2
                val disposers = effects.a
                val state = first as g0.f_2
                // Only when the flag is set is the disposer entry refreshed; an empty result drops
                // the entry instead of storing an empty one.
                if (state.b) {
                    val effects = state.c.b()
                    if (effects.isEmpty()) {
                        disposers.remove(state.a)
                    } else {
                        disposers[state.a] = effects
                    }
                }
                // The key is removed from the disposing set whether or not the flag was set.
                val disposing = effects.b
                disposing.remove(key)
            }
            else -> {
                // Removes the key from the invalidations first, then from the scope's own
                // tracking.
                val invalidations = first as androidx.compose.runtime.snapshots.SnapshotStateList
                invalidations.remove(key)
                val scope = target as androidx.compose.animation.AnimatedContentTransitionScope
                scope.d.g(key)
            }
        }
    }
}
