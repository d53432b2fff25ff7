/*
 * Loads recommended characters through mainRepo.FetchUserInfo and returns the result's data,
 * throwing when the parsed result or its data is null; RecommendCharactersLoader is a
 * suspend-function wrapper that forwards to this loader.
 */
package app.chat

import app.chat3.FetchUserInfo
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import com.example.ai.model.dto.main.MCharacter

class RecommendCharactersLoader(
    private val viewModel: ChatListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> List<MCharacter> {
    override suspend fun invoke(): List<MCharacter> = viewModel.loadRecommendCharacters()
}

suspend fun ChatListViewModel.loadRecommendCharacters(): List<MCharacter> {
    val result = mainRepo.FetchUserInfo().handleErrorBody<List<MCharacter>>()

    return result?.data ?: throw Exception("获取推荐角色列表失败")
}
