/*
 * Immutable request payload pairing a uid with a botId, where myself defaults to "NO".
 */
package com.example.ai.model.dto.chats

data class ChatsReqModel(
    val uid: String,
    val botId: String,
    val myself: String = "NO"
)
