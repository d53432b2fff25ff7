/*
 * Gives giftNum of the gift giftId to the bot botId for the signed-in Firebase user and returns
 * the raw response, storing nothing locally.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsGiftsRespModel
import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

suspend fun ChatRepository.LoadMessagesPage(
    botId: String,
    giftId: String,
    giftNum: Int,
): Response<Result<ChatsGiftsRespModel>> {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("User not logged in")
    return chatsApi.giveGifts(uid, botId, giftId, giftNum)
}
