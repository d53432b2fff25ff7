package com.example.ai.model.dto.images

// 获取图片解锁状态
data class GetImageUnlockStatusModel(
    val uid: String,
    val botId: String,
)
