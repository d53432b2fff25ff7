/*
 * Gift response that carries only a numeric payStatus code.
 */
package com.example.ai.model.dto.chats

data class ChatsGiftsRespModel(
    val payStatus: Int,
)
