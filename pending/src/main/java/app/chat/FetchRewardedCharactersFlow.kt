package app.chat

import app.chat3.UidCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchRewardedCharactersFlow(
    private val viewModel: SlideChatViewModel
) {
    suspend operator fun invoke(): List<*> {
        val response = withContext(Dispatchers.IO, UidCoroutine(viewModel.getCharacterRepo(), null))
        // A null or absent data field throws with the response message rather than returning an
        // empty list.
        val body = response.handleErrorBody()?.data as List<*>?
        return body ?: throw Exception("[请求失败]: ${response.message()}")
    }
}
