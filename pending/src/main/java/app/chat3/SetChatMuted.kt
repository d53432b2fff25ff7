package app.chat3

suspend fun UserRepository.SetChatMuted(
    chatId: String,
    isMuted: Boolean
): ApiResponse<ChatResponse> {
    // Unlike SetChatTop, the local store is not updated after success.
    return coreApi.setChatMuted(chatId, isMuted)
}
