/*
 * Binds one message to an untyped callback for later calls with no arguments; the callback must
 * accept an IMessage, and its result is dropped.
 */
package messages

import com.example.ai.model.po.IMessage

/** Hands [message] to [callback]; the kind is the case number of the switch class it came from. */
class MessageCallback(
    private val callback: Function1<*, *>,
    private val message: IMessage,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (IMessage) -> Any?).invoke(message)
    }
}
