package app.chat3

suspend fun UserRepository.FetchChatList(): ApiResponse<List<ChatApiDto>> {
    // Unlike the uid-based calls, this sends no user id argument.
    return coreApi.getChatList()
}
