/*
 * Returns the gift list from the repository cache under "Gifts" when present, otherwise fetches it
 * and stores it there.
 */
package app.chat3

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.chats.ChatsGiftsModel
import com.example.ai.model.dto.handleErrorBody

class ChatGiftsLoader(
    private val repository: ChatRepository,
) {
    suspend operator fun invoke(): ChatsGiftsModel {
        (repository.cache.get("Gifts") as ChatsGiftsModel?)?.let { return it }
        val rsp = repository.chatsApi.fetchGiftsList()
        val body = rsp.handleErrorBody()
        val data = body?.data
        // A failed or empty response is never cached, so the next call fetches again.
        if (data == null) throw Exception("Load chat gifts failed")
        repository.cache.put("Gifts", data)
        return data
    }
}
