/*
 * Fetches like cards for botId and returns the parsed result, throwing when handleErrorBody yields
 * null, so callers see failure as an exception.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.MatchCharacterRespModel
import com.example.ai.model.dto.handleErrorBody

internal suspend fun UnlockViewModel.loadMoreMatchCharacters(botId: String) : Result<MatchCharacterRespModel> {
    val result = mainRepo.mainApi.fetchLikeCards(botId).handleErrorBody<MatchCharacterRespModel>()

    return result ?: throw Exception("Load more match characters failed.")
}
