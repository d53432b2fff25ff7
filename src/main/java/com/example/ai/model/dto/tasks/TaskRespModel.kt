package com.example.ai.model.dto.tasks

// 任务列表响应模型
data class TaskRespModel(

    val tasks: List<TaskModel>
)
