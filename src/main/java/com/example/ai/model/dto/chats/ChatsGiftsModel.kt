package com.example.ai.model.dto.chats

/**
 * 礼物数据结构
 */
data class ChatsGiftsModel(
    val normalGifts: List<GiftModel> = emptyList(),
)
