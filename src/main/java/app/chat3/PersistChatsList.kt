/*
 * Saves the given chats locally through the DAO's upsert.
 */
package app.chat3

import com.example.ai.model.po.IChat

suspend fun ChatRepository.PersistChatsList(chats: ArrayList<IChat>) {
    chatsDao.upsert(chats)
}
