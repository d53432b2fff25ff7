package com.example.ai.model.dto.characters

/**
 * Holds the user's intimacy level and raw score for a bot, and levelData holds each level's score
 * range.
 */
data class CharacterIntimacyModel(
    val likeLv: Int = 0,//用户对此bot的 亲密度等级
    val likability: Int = 0, //用户对此bot的 具体亲密度数值
    val levelData: List<IntimacyLevel> = emptyList()
) {
    data class IntimacyLevel(
        val level: Int = 0,
        val min: Int = 0, // 当前等级 的 起始亲密度
        val max: Int = 0  // 当前等级 的 结束亲密度
    )
}
