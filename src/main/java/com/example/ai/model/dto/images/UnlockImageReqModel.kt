package com.example.ai.model.dto.images

// 解锁图片
data class UnlockImageReqModel(
    val uid: String,
    val botId: String,
    val myself: String,
    val imgId: String,
    val isAdvt: String,
)
