/*
 * Holds the card pool and both draw prices, which default to empty or 0.
 */
package com.example.ai.model.dto.characters

data class GachaConfigModel(
    val cardList: List<GachaCardModel> = emptyList(),
    val slotsPrice:Int = 0, // 单抽所需要消耗的钻石数量
    val slotsPrice10:Int = 0, // 10连 所需要消耗的钻石数量
)
