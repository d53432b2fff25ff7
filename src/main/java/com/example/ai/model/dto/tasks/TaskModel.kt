package com.example.ai.model.dto.tasks

// 任务列表实体类
data class TaskModel(
    val addCoins: Int = 0,
    val limit: Int = 0, // 任务上限
    val taskName: String = "",
    val taskId: String = "", // 任务ID
    val status: Int = 0 // 任务状态
)
