/*
 * Request naming one user and several bot ids whose messages are wanted.
 */
package com.example.ai.model.dto.chats

data class ChatsAllMessagesReqModel(
    val uid: String,
    val botIdList: List<String>,
)
