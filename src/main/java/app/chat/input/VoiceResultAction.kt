/*
 * Handles text from voice recognition.
 */
package app.chat.input

import app.analytics.ChannelRegistry
import app.chat.event.OnVoiceInputSend

/** Sends a recognised voice input for [botId]: the OnVoiceInputSend event, then the text through [onSend]. */
internal class VoiceResultAction(
    val botId: String,
    val onSend: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Blank results send neither the event nor the text.
        if (text.isBlank()) return
        // The event is posted before onSend, so it goes out even if onSend throws.
        ChannelRegistry.sendDefault(OnVoiceInputSend(botId, text))
        onSend(text)
    }
}
