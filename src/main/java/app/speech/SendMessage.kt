/*
 * Stores an outgoing message unless it is a callStart or callText control message, then sends it
 * as Gson JSON on the current session. If there is no session, the message is only stored.
 */
package app.speech

import com.example.ai.model.po.IMessage
import com.blankj.utilcode.util.GsonUtils
import io.ktor.websocket.Frame
import kotlinx.coroutines.CoroutineScope

class SendMessage(
    private val message: IMessage,
    private val viewModel: SocketViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {

        if (!listOf(
                "callStart",
                "callText"
            ).contains(message.msgType)
        ) {
            viewModel.messageDao.insert(message)
        }

        val session =
            viewModel.sessionState.value

        session?.send(
            Frame.Text(
                com.blankj.utilcode.util.GsonUtils.toJson(message)
            )
        )
    }
}
