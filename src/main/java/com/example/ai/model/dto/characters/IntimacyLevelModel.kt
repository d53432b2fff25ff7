/*
 * One intimacy level's title, content, icon and numeric level, with the level defaulting to zero.
 */
package com.example.ai.model.dto.characters

data class IntimacyLevelModel(
    val title: String = "",
    val content: String = "",
    val level: Int = 0,
    val icon: String = ""
)
