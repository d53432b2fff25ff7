package app.chat

import com.example.ai.model.dto.Result
import kotlinx.coroutines.withContext

// [协程] 删除单个会话
internal suspend fun ChatListViewModel.deleteSession(sessionId: String): Result<*> {
    // The repository call runs on the io dispatcher.
    val res = withContext(io) {
        chatRepository.apiSessionRemoveOne(sessionId)
    }
    // A null result becomes an exception.
    return res ?: throw Exception("删除会话失败")
}
