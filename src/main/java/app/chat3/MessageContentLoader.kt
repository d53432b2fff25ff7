/*
 * Returns a stored message's text, looked up locally by message id and bot id, and throws if it is
 * absent.
 */
package app.chat3

class MessageContentLoader(
    private val repository: ChatRepository,
    private val msgId: String,
    private val botId: String,
) {
    suspend operator fun invoke(): String {
        val message = repository.messageDao.loadById(msgId, botId)
            ?: throw Exception("Message not found")
        return message.content
    }
}
