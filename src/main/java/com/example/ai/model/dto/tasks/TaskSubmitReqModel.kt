package com.example.ai.model.dto.tasks

// 提交任务请求参数
data class TaskSubmitReqModel(
    val uid: String,
    val taskId: String
)
