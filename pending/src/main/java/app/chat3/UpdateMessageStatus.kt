package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsUpdateMessageStatusModel

suspend fun ChatRepository.UpdateMessageStatus(
    status: String,
    deliverIds: ArrayList<String>
): ApiResponse<Result> {
    val uid = uid ?: throw Exception("User not logged in")
    val request = ChatsUpdateMessageStatusModel(
        uid = uid,
        status = status,
        deliverIds = deliverIds
    )
    // Only the server is updated; local message rows stay as they are, and the raw response
    // returns.
    return chatsApi.updateMessageStatus(request)
}
