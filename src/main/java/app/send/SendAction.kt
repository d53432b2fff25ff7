/*
 * Both states are read inside invoke, so a tap always sends the latest gift and count.
 */
package app.send

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * The gift panel's Send (app/chat/ui3/ChatContentLambda kind 6): hands the selected gift and the
 * picked count to [onSend], read when tapped; with no gift selected there is nothing to send.
 */
class SendAction(
    private val giftState: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onSend: Function2<*, *, *>,
    private val countState: MutableIntState,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A null gift returns before onSend is reached; the count is not checked, so any value, 0
        // included, is passed on.
        val gift = giftState.value ?: return
        (onSend as (Any?, Any?) -> Any?).invoke(gift, countState.intValue)
    }
}
