/*
 * A click action chosen by kind. Only kind 2 does anything; other kinds throw when invoked, not
 * when built.
 */
package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Taps of the store's rows, written for the lost class from its call in PurchaseItemContentKind0:
 * kind 2 selects the coin pack that Play lists ([details], its product details) in the shared
 * [selection]; a pack whose details have not come yet can't be selected.
 */
class StateAction(
    private val kind: Int,
    private val details: State<*>,
    private val selection: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The first entry of the list becomes the selection. A null or non-list value throws
            // at this cast.
            2 -> (details.value as List<*>).firstOrNull()?.let { selection.value = it }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
