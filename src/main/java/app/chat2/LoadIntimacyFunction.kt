/*
 * Fetches the character intimacy record for the view model's botId, returning null when
 * handleErrorBody gives no result.
 */
package app.chat2

import app.chat3.FetchByPairSuspend
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.CharacterIntimacyModel
import com.example.ai.model.dto.handleErrorBody

/**
 * 加载角色亲密度数据。
 */
class LoadIntimacyFunction(private val viewModel: ChatViewModel) : suspend () -> CharacterIntimacyModel? {

    override suspend fun invoke(): CharacterIntimacyModel? {
        // FetchByPairSuspend is built and then invoked, and its result is cast unchecked to the
        // expected Retrofit response.
        val apiResponse = FetchByPairSuspend(viewModel.characterRepo, viewModel.botId)() as retrofit2.Response<Result<CharacterIntimacyModel>>
        val result = apiResponse.handleErrorBody()
        return result?.data
    }
}
