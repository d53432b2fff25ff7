/*
 * Calls fetchLikeCards with null and returns the result from handleErrorBody; when that is null,
 * it logs and throws instead.
 */
package app.chat

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.MatchCharacterRespModel
import com.example.ai.model.dto.handleErrorBody

/**
 * Fetch step of the match load (MatchLoader): the first page of match cards.
 */
internal class MatchRequestLambda(
    private val viewModel: UnlockViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Result<MatchCharacterRespModel> {
    override suspend fun invoke(): Result<MatchCharacterRespModel> {
        val response = viewModel.mainRepo.mainApi.fetchLikeCards(null)
        // The message is logged at info level first, then the same exception is thrown on to the
        // pipeline.
        return response.handleErrorBody<MatchCharacterRespModel>()
            ?: throw Exception("Load match characters failed.").also { LogUtils.i(it.message) }
    }
}
