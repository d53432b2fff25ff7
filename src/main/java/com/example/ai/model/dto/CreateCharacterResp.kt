package com.example.ai.model.dto

import com.example.ai.model.dto.main.MCharacter

/**
 * 创建角色的返回结果
 */
data class CreateCharacterResp(
    val botData: MCharacter,
    val geneBotdata: CreateCharacterGenerateModel
)
