/*
 * Unlocks a VIP character for the signed-in Firebase user by calling buyVipBot with the uid and
 * character id, and returns the result data.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.UnlockVipCharacterModel
import com.example.ai.model.dto.handleErrorBody
import com.google.firebase.auth.FirebaseAuth

internal class UnlockVipCharacterRequest(
    private val viewModel: SlideChatViewModel,
    private val characterId: String,
) : suspend () -> UnlockVipCharacterModel {
    override suspend fun invoke(): UnlockVipCharacterModel {
        // Without a signed-in user this throws before any network call is made.
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
        // A null result from handleErrorBody or null data throws, so callers get either a model or
        // an exception.
        return viewModel.characterRepo.characterApi.buyVipBot(uid, characterId)
            .handleErrorBody<Result<UnlockVipCharacterModel>>()
            ?.data
            ?: throw Exception("unlock vip character failed")
    }
}
