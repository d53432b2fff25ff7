/*
 * Request to turn one message's text into voice in a given language.
 */
package com.example.ai.model.dto.chats

data class ChatTextToVoiceReqModel(
    val uid: String,
    val botId: String,
    val msgId: String,
    val myself: String,
    val toVoiceStr: String,
    val language: String,
)
