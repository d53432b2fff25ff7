/*
 * Creates a chat with a bot for the signed-in user and takes the result from the response body, or
 * else from the error body parsed with Moshi. It then stores the chat and any opening message in
 * the local DAOs and returns the response data.
 */
package app.chat3

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsReqModel
import com.example.ai.model.dto.chats.CreateChatRespModel
import com.example.ai.model.po.IChat
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken

suspend fun createChatCoroutine(botId: String, isSelf: Boolean, repository: ChatRepository): CreateChatRespModel {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("User not logged in")
    // The isSelf flag is sent as the string "Yes" or "No".
    val req = ChatsReqModel(uid, botId, if (isSelf) "Yes" else "No")
    val resp = repository.chatsApi.createChat(req)
    // Without a body, the error body is parsed as the same result type.
    val parsed = runCatching {
        resp.body() ?: run {
            val errorBody = resp.errorBody() ?: throw Exception("errorBody is null")
            // An unknown length of -1 is also rejected here.
            if (errorBody.contentLength() <= 0L) throw Exception("errorBody is empty")
            val errorType = object : TypeToken<Result<CreateChatRespModel>>() {}.type
            app.compat.KoinMoshiShim.koinMoshi().adapter<Result<CreateChatRespModel>>(errorType).fromJson(errorBody.source())
        }
    }
    // A parse failure is only logged here and then surfaces as the "Create chat failed" exception
    // below.
    parsed.onFailure { e -> com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${resp.raw().request.url}: ${e.message}", e) }
    val data = parsed.getOrNull()?.data ?: throw Exception("Create chat failed")
    val chat = data.chatObj
    repository.chatsDao.insertChats(listOf(IChat(chat.chatId, chat.name, chat.botId, chat.createTime, chat.imageUrl, chat.setTop, chat.isSelf)))
    val msg = data.chatMsg
    if (msg != null) {
        // The stored message takes the response's chatId, falling back to the chat object's id
        // when that is null.
        repository.messageDao.insertMessage(msg.copy(botId = msg.botId, chatId = data.chatId ?: chat.chatId))
    }
    return data
}
