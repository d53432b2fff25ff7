package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.MatchCharacterRespModel
import retrofit2.Response

suspend fun MainApiHolder.FetchChatInfo(lastBotId: String?): Response<Result<MatchCharacterRespModel>> {
    // A null lastBotId asks for the first cards.
    return mainApi.fetchLikeCards(lastBotId)
}
