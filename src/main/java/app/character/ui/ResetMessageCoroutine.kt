/*
 * Flashes a ScrollToItem's key in message for one second, then clears it to an empty string.
 */
package app.character.ui

import androidx.compose.runtime.MutableState
import app.chat.ScrollToTarget
import app.chat.ScrollToItem
import kotlinx.coroutines.delay

class ResetMessageCoroutine(
    val message: MutableState<String>,
    val event: ScrollToTarget
) {
    suspend fun execute() {
        // Any other event type throws on this cast.
        val scrollTo = event as ScrollToItem
        message.value = scrollTo.key
        delay(1000L)
        message.value = ""
    }
}
