/*
 * Request payload naming a uid, a botId and a mutable list of message id strings.
 */
package com.example.ai.model.dto.chats

data class ChatsUpdateMessageStatusModel(
    val uid: String,
    val botId: String,
    val msgIds: MutableList<String>
)
