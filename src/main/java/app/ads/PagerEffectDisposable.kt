/*
 * Undoes a registration when a pager effect leaves composition, by storing a new set without the
 * element.
 */
package app.ads

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Undoes a pager effect's registration: takes [element] back out of the set that [setState] holds.
 * Kind 10 is the only kind built.
 */
class PagerEffectDisposable(
    private val kind: Int,
    private val setState: MutableState<Any?>,
    private val element: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        // setState must hold a Set, or the cast throws; an element not in it leaves the contents
        // unchanged.
        setState.value = (setState.value as Set<*>) - element
    }
}
