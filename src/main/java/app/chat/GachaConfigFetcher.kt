/*
 * Fetches the gacha card config for the view model's current bot on the IO dispatcher;
 * GachaConfigFetcher wraps that fetch as a suspend block.
 */
package app.chat

import com.example.ai.model.dto.characters.GachaConfigModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetch step of the gacha config pipeline. */
class GachaConfigFetcher(
    private val viewModel: CharacterChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> GachaConfigModel {
    override suspend fun invoke(): GachaConfigModel = viewModel.fetchGachaConfig()
}

private suspend fun CharacterChatViewModel.fetchGachaConfig(): GachaConfigModel {
    val config = withContext(Dispatchers.IO) {
        characterRepo.characterApi.fetchBotCardList(botId)
    }
    // A null body or data becomes an exception rather than an empty config.
    return config.body()?.data ?: throw Exception("get gacha card list failed")
}
