package com.example.ai.model.dto.tasks

// 任务提交响应模型
data class TaskSubmitRespModel(
    val addCoins: Int = 0, // 本次获得的金币
    val nowCoins: Int = 0, // 当前总金币
    val message: String = "" // 提交结果消息
)
