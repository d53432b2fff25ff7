package app.chat3

suspend fun UserRepository.FetchChatInfo(chatId: String): ApiResponse<List<Map<String, Any>>> {
    // Map values are untyped, so callers must cast each entry.
    return coreApi.getChatInfo(chatId)
}
