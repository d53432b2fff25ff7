package app.chat3

suspend fun UserRepository.DeleteChat(chatId: String): ApiResponse<ChatResponse> {
    // Deletes on the server only; local chat rows are not removed here.
    return coreApi.deleteChat(chatId)
}
