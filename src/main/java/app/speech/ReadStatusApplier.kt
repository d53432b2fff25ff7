/*
 * When the result reports success, copies every message with status "read", saves the copies
 * through messageDao and logs the count. Otherwise it does nothing.
 */
package app.speech

import com.example.ai.model.dto.Result
import com.example.ai.model.po.IMessage

suspend fun applyReadStatus(
    it: Result<String>,
    messages: List<IMessage>,
    repo: SocketViewModel
) {
    if (!it.success) return
    // 更新read状态
    val readMessages =
        messages.map { it.copy(status = "read") }
            .also { repo.messageDao.updateMessages(it) }
    println("[IMCore] 更新消息状态成功: ${it.data} 共更新 ${readMessages.size} 条消息")
}
