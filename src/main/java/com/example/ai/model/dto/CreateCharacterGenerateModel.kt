/*
 * Pairs a characterId with a generateId; both are required strings.
 */
package com.example.ai.model.dto

data class CreateCharacterGenerateModel(
    val characterId: String,
    val generateId: String
)
