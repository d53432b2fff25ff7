/*
 * Adapts a single-argument callback to one of three callback shapes chosen by kind, pairing the
 * stored message with the incoming value. A value whose type does not match the kind makes the
 * casts fail.
 */
package chat.ui

import app.chat.SwitchFunction2
import com.example.ai.model.po.IMessage
import handlers.MessageHandler
import refs.IMessageRef

class MessageCallbackLambda(
    val kind: Int,
    val callback: Any?,
    val message: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, any Number is truncated to Int, so 2.7 becomes index 2.
                val index = (p1 as Number).toInt()
                (callback as Function2<Any?, Any?, Any?>).invoke(message as IMessage, index)
            }
            1 -> {
                val list = p1 as List<*>
                (callback as SwitchFunction2).invoke(message as IMessage, list)
            }
            else -> {
                // Any kind other than 0 and 1 passes the stored message first and the incoming
                // value second to MessageHandler.
                val second = p1 as IMessageRef
                val handler = callback as MessageHandler
                val first = message as IMessageRef
                handler.handle(first, second)
            }
        }
    }
}
