package app.chat2

/**
 * 加载更旧的消息记录。
 */
class LoadOlderMessagesFunction(private val viewModel: ChatViewModel) {

    suspend operator fun invoke(): List<*> {
        val apiResponse = viewModel.chatsRepo.loadMessage(viewModel.botId)
        // Uses the raw body, so a missing body or null data throws instead of returning null.
        val result = apiResponse.body()
        return result?.data ?: throw Exception("获取更多旧消息失败")
    }
}
