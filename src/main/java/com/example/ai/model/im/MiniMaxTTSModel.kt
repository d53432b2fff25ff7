package com.example.ai.model.im

/**
 * Text-to-speech request parts; a character's voice (MCharacter.voiceObj) is only passed on to the
 * TTS player.
 */
class MiniMaxTTSModel {
    class VoiceSetting
}
