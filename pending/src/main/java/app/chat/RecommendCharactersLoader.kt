package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MCharacter

suspend fun ChatListViewModel.loadRecommendCharacters(): List<MCharacter> {
    val result = repo.getRecommendList().handleErrorBody<Result<List<MCharacter>>>()

    // A null body and null data both end up as the same exception.
    return result?.data ?: throw Exception("获取推荐角色列表失败")
}
