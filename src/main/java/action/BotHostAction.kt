/*
 * Finishes host only when it is an Activity, so any other Context makes the call do nothing; botId
 * and the view model are not read.
 */
package action

import android.app.Activity
import android.content.Context
import app.chat2.ChatViewModel

/** Confirm action of the chat's overlay for [botId]: closes the screen that hosts the chat. */
class BotHostAction(
    val botId: String,
    val kind: Int,
    val host: Context,
    val chatViewModel: ChatViewModel,
) : () -> Unit {
    override fun invoke() {
        (host as? Activity)?.finish()
    }
}
