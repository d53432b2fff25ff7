package app.chat3

import retrofit2.Response

/**
 * Only "chat" and "call" are accepted; any other type throws.
 */
suspend fun chatTypeRouteCoroutine(type: String, repository: ChatRepository): Response<*> {
    val uid = currentUserId() ?: throw Exception("User not logged in")
    return when (type) {
        "chat" -> repository.api.chatList(uid)
        "call" -> repository.api.callList(uid)
        else -> throw Exception("Not Supported type: $type")
    }
}
