/*
 * Loads messages for botId through ChatMessagesLoader with the flag false, and throws when the
 * body or its data is null.
 */
package app.chat2

import app.chat3.ChatMessagesLoader

/**
 * 加载更旧的消息记录。
 */
class LoadOlderMessagesFunction(private val viewModel: ChatViewModel) : suspend () -> List<*> {

    override suspend fun invoke(): List<*> {
        val apiResponse = ChatMessagesLoader(viewModel.chatsRepo, viewModel.botId, false)()
        val result = apiResponse.body()
        return result?.data ?: throw Exception("获取更多旧消息失败")
    }
}
