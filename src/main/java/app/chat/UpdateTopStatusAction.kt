/*
 * Sets a chat's top state through chatsRepo.SetChatTop on the IO dispatcher and returns the
 * Result.
 */
package app.chat

import app.chat3.SetChatTop
import com.example.ai.model.dto.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTopStatusAction(
    private val repository: ChatListViewModel,
    private val characterId: String,
    private val isTop: Boolean
) : suspend () -> Result<String> {
    override suspend fun invoke(): Result<String> {
        val dispatcherIo = Dispatchers.IO
        // A null Result becomes a thrown Exception, so the returned value is never null.
        return withContext(dispatcherIo) { repository.chatsRepo.SetChatTop(characterId, isTop) } ?: throw Exception("更新置顶状态失败")
    }
}
