package app.chat2

import ru.nsk.kstatemachine.event.Event

/**
 * A call starts (or starts again) on the voice session's machine.
 */
object SessionStartEvent : Event

/**
 * The server confirmed the message the call sent.
 */
object MessageConfirmedEvent : Event

/**
 * The user tapped the call button: interrupt the character or talk.
 */
object PlayPauseEvent : Event

/**
 * The call ends.
 */
object EndCallEvent : Event

/**
 * The character's spoken answer (a callText frame) for the message msgId.
 */
data class SpeakTextEvent(val msgId: String, val content: String) : Event

/**
 * The playback of the character's answer ended.
 */
object PlaybackDoneEvent : Event
