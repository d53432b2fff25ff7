package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// [协程] 加载配置中的map字段
internal class FetchMapCoroutine(
    private val viewModel: CharacterCreateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Map<*, *> {
    override suspend fun invoke(): Map<*, *> {
        // The attribute groups for the chosen gender (none chosen yet gives the default set).
        val sex = viewModel.attrValues["gender"]?.firstOrNull().orEmpty()
        val res = withContext(Dispatchers.IO) {
            viewModel.characterRepo.characterApi.fetchBotKey(sex)
        }
        // A missing body or data throws, with the raw HTTP message.
        return res.body()?.data ?: throw Exception("[Error]: ${res.raw().message}")
    }
}
