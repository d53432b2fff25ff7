/*
 * Binds one message to a callback. The cast is unchecked, so callback must accept the message's
 * type or the call fails.
 */
package chat.ui

/** A message row's action bound to its message: invoking it hands [message] to [callback] (kinds 0 and 1). */
class MessageCallback(
    val callback: Function1<*, *>,
    val message: Any?,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(message)
    }
}
