/*
 * Describes one bot search result with its display fields, VIP flag and view and star counts.
 */
package com.example.ai.model.po

/**
 * imageUrl has no default, so callers must always pass it.
 */
data class ISearchItem(
    val botId: String = "",
    val botIsVip: Boolean = false,
    val name: String = "",
    val introduction: String = "",
    val imageUrl: String,
    val lookNum: Long = 0L,
    val starNum: Long = 0L,
)
