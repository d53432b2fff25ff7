/*
 * Reads frames from an open websocket session and decodes each one as an IMessage. Matching
 * messages become events on the default channel, and messages that are not control messages are
 * stored through the DAO. On entry it sets the view model's sessionState and connectedState. It
 * clears both when the incoming channel closes or when an exception ends the loop. ConnectedEvent
 * and ClosedEvent mark the start and end of the session.
 */
package app.speech

import app.analytics.ChannelRegistry
import com.blankj.utilcode.util.LogUtils
import app.chat.event.ClosedEvent
import app.chat.event.ConnectedEvent
import app.chat.event.ReceiveCallMessageConfirm
import app.chat.event.ReceiveCallTextMessage
import app.chat.event.ReceiveConfirm
import app.chat.event.ReceiveImageMessage
import app.chat.event.ReceiveLimitedMessage
import app.chat.event.ReceiveTextMessage
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class ConnectionLoop(
    private val viewModel: SocketViewModel
) {

    suspend operator fun invoke(session: DefaultClientWebSocketSession) {

        com.blankj.utilcode.util.LogUtils.i("[onConnect]")
        ChannelRegistry.sendDefault(ConnectedEvent)

        // Publishing the session lets SendMessage write to it. It stays set until the loop ends.
        viewModel.sessionState.value = session
        viewModel.connectedState.value = true

        try {

            for (frame in session.incoming) {

                // java.util.concurrent.CancellationException is an Exception, so this exits
                // through the catch block, which clears the state just as a normal close does.
                if (!session.isActive) {
                    throw CancellationException()
                }

                // Every frame's bytes are read as UTF-8 text, whatever the frame type.
                val json =
                    String(
                        frame.data,
                        Charsets.UTF_8
                    )

                com.blankj.utilcode.util.LogUtils.i("[onMessage]", json)

                // A frame that fails to parse is logged and becomes null. It then raises no event,
                // is not stored, and the loop moves on to the next frame.
                val msg = try {
                    viewModel.messageAdapter.fromJson(json)
                } catch (e: Throwable) {
                    com.blankj.utilcode.util.LogUtils.e(e.message)
                    null
                }



                // The checks are independent, so one message can raise several events. For
                // example, a target message with content callBack and isChat false yields both
                // ReceiveCallMessageConfirm and ReceiveLimitedMessage.
                msg?.let {

                    if (
                        it.msgType =="target"
                        && it.content.startsWith("idx_")
                    ) {
                        ChannelRegistry.sendDefault(
                            ReceiveConfirm(it.botId, it.content)
                        )
                    }

                    if (
                        it.msgType =="target"
                        && it.content =="callBack"
                    ) {
                        ChannelRegistry.sendDefault(
                            ReceiveCallMessageConfirm(it.botId)
                        )
                    }

                    // This is a prefix match, so any type starting with image counts, as with text
                    // below.
                    if (it.msgType.startsWith("image")) {
                        ChannelRegistry.sendDefault(
                            ReceiveImageMessage(it.botId)
                        )
                    }

                    if (it.msgType.startsWith("text")) {
                        ChannelRegistry.sendDefault(
                            ReceiveTextMessage(
                                it.botId,
                                it.msgId
                            )
                        )
                    }

                    if (it.msgType =="callText") {
                        ChannelRegistry.sendDefault(
                            ReceiveCallTextMessage(
                                it.botId,
                                it.msgId,
                                it.content
                            )
                        )
                    }

                    if (
                        it.msgType =="target"
                        && it.isChat == false
                    ) {
                        ChannelRegistry.sendDefault(
                            ReceiveLimitedMessage(
                                it.botId
                            )
                        )
                    }
                }



                // Control messages are not stored
                msg?.takeIf {

                    // Only target, callStart and callText are skipped. A callText message has
                    // already raised its event above before it is dropped here.
                    it.msgType !in listOf(
                        "target",
                        "callStart",
                        "callText"
                    )

                }?.also {

                    viewModel.messageDao.insert(it)

                }
            }

            // Reached when the incoming channel closes normally.
            viewModel.sessionState.value = null
            viewModel.connectedState.value = false

            com.blankj.utilcode.util.LogUtils.i("[onClosed]")
            ChannelRegistry.sendDefault(ClosedEvent)

        } catch (e: Exception) {

            viewModel.sessionState.value = null
            viewModel.connectedState.value = false

            com.blankj.utilcode.util.LogUtils.e("[onClosed]", e)
            ChannelRegistry.sendDefault(ClosedEvent)

            e.printStackTrace()
        }
    }
}
