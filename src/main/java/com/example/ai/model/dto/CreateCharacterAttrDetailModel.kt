/*
 * One attribute option: a value plus an imgUrl that defaults to empty.
 */
package com.example.ai.model.dto

data class CreateCharacterAttrDetailModel(
    val value: String,
    val imgUrl: String = ""
)
