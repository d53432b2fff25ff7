package app.chat3

suspend fun UserRepository.FetchRecentChats(): ApiResponse<List<ChatApiDto>> {
    // Same DTO type as FetchChatList, but from a separate endpoint.
    return coreApi.getRecentChats()
}
