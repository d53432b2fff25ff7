package com.example.ai.model.dto.tasks

// 打卡状态模型
data class ClockInStatusModel(
    val clockInStreak: Int = 0, // 连续打卡天数
    val lastClockInTimestamp: Long = -1L // 最后打卡时间戳，-1 表示尚未打卡
)
