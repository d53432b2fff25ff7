package com.example.ai.model.dto.characters

/**
 * 解锁VIP角色接口返回值
 * @param payStatus 支付状态
 */
data class UnlockVipCharacterModel(
    val payStatus: Int = 0
)
