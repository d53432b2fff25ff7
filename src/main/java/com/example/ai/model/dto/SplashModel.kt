/*
 * Holds a splash image URL, an activity URL and a bot id, each defaulting to empty.
 */
package com.example.ai.model.dto

data class SplashModel(
    val imgUrl: String = "",
    val activityUrl: String = "",
    val botId: String = ""
)
