package app.chat3

suspend fun UserRepository.CreateChat(botId: String, lang: String): ApiResponse<ChatCreateDto> {
    // lang is passed through unchecked; no local chat row is written.
    return coreApi.createChat(botId, lang)
}
