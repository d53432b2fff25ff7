/*
 * Posts the messages' ids for robotId through chatsRepo and returns the response body, throwing if
 * that body is null.
 */
package app.speech

import app.chat3.UpdateMessageStatus
import com.example.ai.model.dto.Result
import com.example.ai.model.po.IMessage

suspend fun updateMessageStatus(
    repo: SocketViewModel,
    robotId: String,
    messages: List<IMessage>
): Result<String> = repo.chatsRepo.UpdateMessageStatus(
    robotId,
    ArrayList(messages.map { it.msgId })).body()
    ?: throw Exception("更新消息状态失败")
