/*
 * Sends the isLiked state for the view model's botId through SetCharacterLikeSuspend on the IO
 * dispatcher.
 */
package app.chat

import app.chat3.SetCharacterLikeSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils

class UpdateCharacterLikeAction(
    private val viewModel: CharacterChatViewModel2,
    private val isLiked: Boolean
)  {
    suspend operator fun invoke() {
        val repository = viewModel.characterRepo
        // Failures are only printed and logged with the botId, so the caller gets neither an error
        // nor a result.
        runCatching {
            withContext(Dispatchers.IO) { SetCharacterLikeSuspend(repository, isLiked, viewModel.botId, viewModel.vip)() }
        }.onFailure {
            it.printStackTrace()
            LogUtils.e("更新角色点赞失败 ${viewModel.botId}")
        }
    }
}
