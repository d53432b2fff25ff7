/*
 * Requests a further page of one chat's messages for the signed-in user, anchored on a message id
 * read from the local message store.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsMessagesReqModel
import com.example.ai.model.po.IMessage
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import retrofit2.Response

class ChatMessagesLoader(
    private val repository: ChatRepository,
    private val chatId: String,
    private val skipFirst: Boolean,
) {
    suspend operator fun invoke(): Response<Result<List<IMessage>>> {
        val uid = Firebase.auth.uid ?: throw Exception("User not logged in")
        // Without skipFirst, the earliest locally stored message of this bot is sent as the anchor
        val msgId = if (!skipFirst) {
            repository.messageDao.loadEarliest(chatId)?.msgId
        } else {
            null
        }
        // msgId is null either when skipFirst is set or when no message of this chat is stored
        // locally, and both cases send the same request.
        val req = ChatsMessagesReqModel(uid, chatId, msgId)
        return repository.chatsApi.loadMoreChats(req)
    }
}
