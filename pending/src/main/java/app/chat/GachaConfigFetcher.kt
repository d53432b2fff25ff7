package app.chat

import com.example.ai.model.dto.characters.GachaConfigModel
import kotlinx.coroutines.withContext

private suspend fun CharacterChatViewModel.fetchGachaConfig(): GachaConfigModel {
    val config = withContext(io) {
        characterRepo.getGachaConfig(botId)
    }
    // A missing body or data throws, so the caller never gets a null config.
    return config.body()?.data ?: throw Exception("get gacha card list failed")
}
