/*
 * Gift record in which every field except giftId has a default, so a caller can build one from
 * giftId alone.
 */
package com.example.ai.model.dto.chats

data class GiftModel(
    val giftId: String,
    val giftName: String = "",
    val giftImg: String = "",
    val giftType: String = "",
    val giftEffect: String = "",
    val addLove: Int = 0,
    val price: Int = 0,
    val count: Int = 0,
    val giftIndex: Int = 0,
)
