/*
 * Request body for streamed speech. By default it asks for the speech-01-turbo model with stream
 * set to true, so the answer arrives in parts.
 */
package com.example.ai.model.im

/**
 * The streamed text-to-speech request of the MiniMax service (t2a_v2): the text, in the voice of a
 * character (MCharacter.voiceObj); the answer is read by downloadFile as MiniMaxTTSResponseModel lines.
 */
data class MiniMaxTTSModel(
    val text: String,
    val voice_setting: VoiceSetting?,
    val model: String = "speech-01-turbo",
    val stream: Boolean = true,
) {
    /**
     * The fields default to a neutral voice: speed and vol at 1, pitch at 0.
     */
    data class VoiceSetting(
        val voice_id: String = "",
        val speed: Float = 1f,
        val vol: Float = 1f,
        val pitch: Int = 0,
    )
}
