/*
 * A single object event with a readable name.
 */
package app.chat.event

/**
 * Sent on the default channel after the first message of a new chat, when that reply is complete.
 */
object EndOfReply : BotEvent {
    /**
     * Replaces the default name-and-hash text.
     */
    override fun toString(): String = "EndOfReply"
}
