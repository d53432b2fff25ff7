/*
 * Rolled character list and its refresh price, defaulting to an empty list and zero.
 */
package com.example.ai.model.dto.characters

import com.example.ai.model.dto.main.MCharacter

data class RollChatRespModel(
    val botList: List<MCharacter> = emptyList(),
    /**
     * 刷新本列表的花费
     */
    val rollBotPrice: Int = 0
)
