package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.UnlockVipCharacterModel

internal class UnlockVipCharacterRequest(
    private val viewModel: SlideChatViewModel,
    private val characterId: String,
) {
    /**
     * Returns the unlock data, or throws when the error-checked body is missing or its data field
     * is null, so callers never get null.
     */
    suspend fun run(): UnlockVipCharacterModel {
        return viewModel.repository.checkImageUnlock(characterId)
            .handleErrorBody<Result<UnlockVipCharacterModel>>()
            ?.data
            ?: throw Exception("unlock vip character failed")
    }
}
