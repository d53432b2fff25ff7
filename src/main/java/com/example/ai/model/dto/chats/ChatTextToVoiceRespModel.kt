/*
 * Result of a text-to-voice request; voiceUrl defaults to null when none is given.
 */
package com.example.ai.model.dto.chats

data class ChatTextToVoiceRespModel(
    val msgId: String,
    val voiceUrl: String? = null,
)
