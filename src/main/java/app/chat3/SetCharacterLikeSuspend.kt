/*
 * Adds or removes a bot in the repository's liked set up front, then asks the server to add or
 * delete the star; if the reply lacks success, the set is put back and an exception is thrown.
 */
package app.chat3

import com.example.ai.model.dto.characters.CharacterLikeReqModel
import com.google.firebase.auth.FirebaseAuth

class SetCharacterLikeSuspend(
    private val repository: CharacterRepository,
    private val like: Boolean,
    private val botId: String,
    private val isSelf: Boolean
) {
    suspend operator fun invoke() {
        // The liked set is updated up front and restored if the server reports failure
        val previous = repository.likedBotIds.value.toSet()
        if (like) {
            repository.likedBotIds.value = repository.likedBotIds.value + botId
        } else {
            repository.likedBotIds.value = repository.likedBotIds.value - botId
        }
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
        val request = CharacterLikeReqModel(
            uid,
            botId,
            if (isSelf) "Yes" else "No"
        )
        val response = if (like) {
            repository.characterApi.addStarBot(request)
        } else {
            repository.characterApi.deleteStarBot(request)
        }
        // A null body and a success of false or null both count as failure, so an HTTP error with
        // no body also restores previous.
        val success = response.body()?.success == true
        if (!success) {
            repository.likedBotIds.value = previous
            throw Exception("更新收藏状态失败-> botId: $botId isSelf: $isSelf like: $like")
        }
    }
}
