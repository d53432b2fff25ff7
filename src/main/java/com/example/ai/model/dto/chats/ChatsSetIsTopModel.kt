/*
 * Request payload holding a uid, a botId and a Boolean flag for setting the chat on top.
 */
package com.example.ai.model.dto.chats

data class ChatsSetIsTopModel(
    val uid: String,
    val botId: String,
    val isSetTop: Boolean
)
