/*
 * Fetches the intimacy level list for the view model's botId and returns its data.
 */
package app.chat2

import app.chat3.ContentFetch
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.IntimacyLevelModel
import com.example.ai.model.dto.handleErrorBody

/**
 * 加载亲密度相关的列表数据。
 */
class LoadChatListFunction(private val viewModel: ChatViewModel) : suspend () -> List<*>? {

    override suspend fun invoke(): List<*>? {
        // The unchecked cast expects ContentFetch to give a Retrofit response; a null from
        // handleErrorBody yields null.
        val apiResponse = ContentFetch(viewModel.characterRepo, viewModel.botId) as retrofit2.Response<Result<List<IntimacyLevelModel>>>
        val result = apiResponse.handleErrorBody()
        return result?.data
    }
}
