package com.example.ai.model.dto.tasks

// 打卡奖励模型
data class ClockInRewardModel(
    val clockInStatus: Int = 0, // 打卡状态
    val clockInStreak: Int = 0, // 连续打卡天数
    val reward: String = "", // 奖励描述
    val coinsAdded: Int = 0    // 金币奖励数量
)
