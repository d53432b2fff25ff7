/*
 * Holds one hot search entry: a name with look and star counts.
 */
package com.example.ai.model.dto.search

data class HotSearchItemModel(
    val name: String = "",
    val lookNum: Long = 0L,
    val starNum: Long = 0L
)
