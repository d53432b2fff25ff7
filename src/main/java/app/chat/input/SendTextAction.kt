/*
 * Click action of the send button.
 */
package app.chat.input

import androidx.compose.runtime.MutableState

/** Sends the field's current text through [onSend] and clears the field; a blank text sends nothing. */
internal class SendTextAction(
    val onSend: (String) -> Unit,
    val text: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val value = text.value
        // Whitespace-only text such as "  " stays in the field unsent.
        if (value.isNotBlank()) {
            onSend(value)
            // Cleared only after onSend, so onSend still sees the state holding the text.
            text.value = ""
        }
    }
}
