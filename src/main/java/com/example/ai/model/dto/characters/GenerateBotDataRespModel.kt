/*
 * Generated bot text fields, each defaulting to an empty string when absent.
 */
package com.example.ai.model.dto.characters

data class GenerateBotDataRespModel(
    val name: String = "",
    val tagline: String = "",
    val intr: String = "",
    val greeting: String = ""
)
