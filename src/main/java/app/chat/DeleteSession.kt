/*
 * Deletes one chat session by id on the IO dispatcher, turning a null request result into a thrown
 * exception.
 */
package app.chat

import com.example.ai.model.dto.Result
import app.chat3.chatRequestCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// [协程] 删除单个会话
internal suspend fun ChatListViewModel.deleteSession(sessionId: String): Result<*> {
    val res = withContext(Dispatchers.IO) {
        chatRequestCoroutine(sessionId, chatsRepo)
    }
    return res ?: throw Exception("删除会话失败")
}
