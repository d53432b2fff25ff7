/*
 * Creation quota counts plus an isCreate flag, defaulting to zero and false.
 */
package com.example.ai.model.dto

data class CreateCharacterLimitModel(
    val userLimit: Int = 0,
    val createdNum: Int = 0,
    val noCreatedNum: Int = 0,
    val isCreate: Boolean = false
)
