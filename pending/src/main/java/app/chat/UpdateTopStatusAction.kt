package app.chat

import app.chat3.SetChatTop
import com.example.ai.model.dto.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTopStatusAction(
    private val repository: ChatListViewModel,
    private val characterId: String,
    private val isTop: Boolean
) {
    /**
     * A null result from the call is turned into an exception, so callers never receive null.
     */
    suspend operator fun invoke(): Result {
        val dispatcherIo = Dispatchers.IO
        return withContext(dispatcherIo, SetChatTop(repository.chatsRepo, characterId, null, isTop)) ?: throw Exception("更新置顶状态失败")
    }
}
