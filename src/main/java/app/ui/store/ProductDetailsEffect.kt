/*
 * The effect body that picks a default purchase selection. On each run it leaves an existing
 * choice alone and otherwise stores the first entry of the details list.
 */
package app.ui.store

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/**
 * The effect of the recharge grid's first row (the block of a LaunchedEffect: scope and
 * continuation), written for the lost class from its call in PurchaseItemContentKind0: once Play's
 * details of the first pack are there, it becomes the selection unless one was already made.
 */
class ProductDetailsEffect(
    private val details: State<*>,
    private val selection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (selection.value == null) {
            // An empty list stores null, so a later run can still set the first entry once details
            // arrive.
            selection.value = (details.value as List<*>).firstOrNull()
        }
        return Unit
    }
}
