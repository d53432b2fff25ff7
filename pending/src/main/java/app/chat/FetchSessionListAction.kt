/*
 * Fetches the session list through the repository's API and returns its data list, throwing a
 * plain Exception when the response body or its data is null.
 */
package app.chat

import app.chat3.ChatRepository

/**
 * Fetch session list
 */
internal class FetchSessionListAction(private val repo: ChatRepository) {
    suspend operator fun invoke(flow: kotlinx.coroutines.flow.FlowCollector<*>): List<ConversationSettings> {
        val result = repo.apiRepo.getSessionList().body()
        if (result != null) {
            val list = result.data
            if (list != null) {
                return list
            }
        }
        throw Exception("获取会话列表失败")
    }
}
