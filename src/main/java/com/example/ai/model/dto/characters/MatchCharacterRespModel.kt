/*
 * Matched character list with a nullable last bot id and two prices, defaulting to an empty list,
 * null and zero.
 */
package com.example.ai.model.dto.characters

import com.example.ai.model.dto.main.MCharacter

data class MatchCharacterRespModel(
    val botList: List<MCharacter> = emptyList(),
    val lastBotId: String? = null,
    /**
     * 刷新本列表的花费
     */
    val slideBotPrice: Int = 0,
    val slideNumPrice: Int = 0
)
