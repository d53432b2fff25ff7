/*
 * Persists messages through messageDao in two passes. First it calls saveIndexId for each message
 * with a usable indexId. Then it makes one insertMessages call with every message.
 */
package app.chat2

import com.example.ai.model.po.IMessage

/**
 * 为 indexId 非空白的消息记录 indexId，再将全部消息写入 DAO；
 * msgId 为 "first" 的消息以其自身 botId 复制后写入。
 */
class SaveMessagesFunction(
    private val messages: List<IMessage>,
    private val viewModel: ChatViewModel
) {

    suspend operator fun invoke() {
        // isBlank also drops whitespace-only ids such as " ". Those messages skip saveIndexId but
        // are still inserted below.
        val validIndexMessages = messages.filter { !it.indexId.isBlank() }
        val iterator: Iterator<IMessage> = validIndexMessages.iterator()
        val messageDao = viewModel.messageDao
        while (iterator.hasNext()) {
            val message = iterator.next()
            messageDao.saveIndexId(message.msgId, message.indexId)
        }
        val dao = viewModel.messageDao
        val rows = messages.map { message ->
            val msgId = message.msgId
            if (msgId == "first") {
                message.copy(botId = message.botId)
            } else {
                message
            }
        }
        // The whole list goes in one call, including messages filtered out above.
        dao.insertMessages(rows)
    }
}
