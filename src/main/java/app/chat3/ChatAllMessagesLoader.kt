/*
 * Loads messages for several chats in one call, pairing the signed-in user's uid with the given
 * chat ids.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsAllMessagesReqModel
import com.example.ai.model.po.IMessage
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import retrofit2.Response

class ChatAllMessagesLoader(
    private val repository: ChatRepository,
    private val chatIds: ArrayList<String>,
) {
    suspend operator fun invoke(): Response<Result<List<IMessage>>> {
        // Fails before any network call when no user is signed in.
        val uid = Firebase.auth.uid ?: throw Exception("User not logged in")
        val req = ChatsAllMessagesReqModel(uid, chatIds)
        return repository.chatsApi.loadAllBotChats(req)
    }
}
