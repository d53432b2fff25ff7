package app.chat3

suspend fun ChatRepository.LoadMessagesPage(
    botId: String,
    pageToken: String?,
    pageSize: Int,
): ApiResponse<LoadMessagesRespModel> {
    // Throws before any network call when no uid is available.
    val uid = uid ?: throw Exception("User not logged in")
    return chatsApi.loadMessages(uid, botId, pageToken, pageSize)
}
