package app.chat3

suspend fun ChatRepository.PersistChatsList(chats: ArrayList<Chat>) {
    // Upsert inserts new chats and overwrites ones already stored.
    chatsDao.upsert(chats)
}
