package app.chat3

suspend fun UserRepository.FetchChatDetail(chatId: String): ApiResponse<ChatDetailDto> {
    // Network only; the result is neither cached nor written locally.
    return coreApi.getChatDetail(chatId)
}
