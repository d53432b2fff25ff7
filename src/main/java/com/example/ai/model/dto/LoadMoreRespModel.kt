/*
 * Carries MCharacter items and a lastBotId string; both have defaults, so a no-argument instance
 * is valid.
 */
package com.example.ai.model.dto

import com.example.ai.model.dto.main.MCharacter

data class LoadMoreRespModel(
    val items: List<MCharacter> = emptyList(),
    val lastBotId: String = ""
)
