/*
 * Registers a dispose callback that clears a shared selection once its animated item leaves
 * composition hidden. The check runs only on disposal, so an item removed while still visible
 * keeps the selection.
 */
package app.ui.composable

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The effect of an animated item: when it leaves the composition after its exit ([visibleState]
 * settled hidden) while it is still the selected one, the selection is cleared.
 */
class VisibilityDisposeEffect(
    private val visibleState: MutableTransitionState<*>,
    private val kind: Int,
    private val selected: MutableState<*>,
    private val item: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        // Both comparisons use equals. If a different item is selected, or the state has not
        // settled at false, the selection is left unchanged.
        if (visibleState.currentState == false && selected.value == item) {
            (selected as MutableState<Any?>).value = null
        }
    }
}
