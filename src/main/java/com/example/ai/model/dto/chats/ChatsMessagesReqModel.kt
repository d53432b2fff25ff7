/*
 * Request for one user's messages with one bot; lastMsgId is optional and defaults to null.
 */
package com.example.ai.model.dto.chats

data class ChatsMessagesReqModel(
    val uid: String,
    val botId: String,
    val lastMsgId: String? = null,
)
