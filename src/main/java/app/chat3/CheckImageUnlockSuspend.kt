/*
 * Asks the character API for the unlock status of this bot's images for the signed-in user,
 * sending uid and botId in one request.
 */
package app.chat3

import com.example.ai.model.dto.images.GetImageUnlockStatusModel
import com.google.firebase.auth.FirebaseAuth

class CheckImageUnlockSuspend(
    private val repository: CharacterRepository,
    private val botId: String
) {
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
        val request = GetImageUnlockStatusModel(uid, botId)
        return repository.characterApi.buyImageStatus(request)
    }
}
