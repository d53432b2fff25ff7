/*
 * Response payload where chatObj is required, while chatMsg and chatId may be left out and default
 * to null.
 */
package com.example.ai.model.dto.chats

import com.example.ai.model.po.IMessage

data class CreateChatRespModel(
    val chatMsg : IMessage? = null,
    val chatId : String? = null,
    val chatObj: ChatsListRespModel
)
