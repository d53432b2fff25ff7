/*
 * Holds one module's id, name, style number, boolean flags, last bot id and its list of
 * characters.
 */
package com.example.ai.model.dto.main

data class MModule(
    val style: Int = 0,
    val modId: String,
    val modName: String,
    val lastBotId: String = "",
    val likeCard: Boolean = false,
    val isRandom: Boolean = false,
    val data: List<MCharacter> = emptyList(),
)
