/*
 * Predicate that is true only when the flag says it is not a server bot and the chat's character
 * state holds a value.
 */
package appbar

import app.chat2.ChatViewModel

/** Whether the chat's avatar reacts to a tap: not for a server bot, and only once the character has loaded. */
class EnableCheck(
    val kind: Int,
    val chatViewModel: ChatViewModel,
    val serverBot: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean = !serverBot && chatViewModel.characterState.value != null
}
