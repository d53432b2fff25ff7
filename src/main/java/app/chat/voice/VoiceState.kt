/*
 * Four playback states as data objects under one sealed interface, so a when over VoiceState can
 * cover every case without an else branch.
 */
package app.chat.voice

/**
 * The state of a message's voice playback, as its play button shows it: an animation while
 * playing, a pause icon, a spinner while loading, the play icon when idle.
 */
sealed interface VoiceState

data object VoicePlaying : VoiceState

data object VoicePaused : VoiceState

data object VoiceLoading : VoiceState

data object VoiceIdle : VoiceState
