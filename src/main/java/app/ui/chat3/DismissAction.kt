/*
 * Runs a card's action and then starts the row's dismissal as a coroutine in the given scope.
 */
package app.ui.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click of a chat row's swipe action card (kind 0: Pin, app/ui/chat3/PinDialogContent; kind 1:
 * Delete, app/subscription/ScreenLambdaKinds kind 5): runs the card's action, then closes the
 * swiped row in [scope] with [dismiss].
 */
class DismissAction(
    private val action: Function0<*>,
    private val scope: CoroutineScope,
    private val dismiss: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // If action throws, no dismissal is launched. launch returns at once, so the row closes
        // after invoke has returned.
        action()
        scope.launch(block = dismiss as suspend CoroutineScope.() -> Unit)
    }
}
