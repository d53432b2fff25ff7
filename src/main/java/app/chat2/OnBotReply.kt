/*
 * A chat event carrying one bot reply's id and text content.
 */
package app.chat2

import app.chat.event.ChatEventHub

data class OnBotReply(
    val id: String,
    val content: String,
): ChatEventHub
