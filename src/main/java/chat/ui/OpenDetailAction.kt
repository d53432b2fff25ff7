/*
 * Sends a top-avatar click event when mode is 0 and a general avatar click event otherwise, then
 * routes to the detail page with botId and selfCharacter extras.
 */
package chat.ui

import app.chat.event.OnAvatarClick
import app.chat.event.TopAvatarClickEvent
import com.wyjson.router.GoRouter

class OpenDetailAction(
    val botId: String,
    val mode: Int,
    val selfCharacter: Boolean,
    val showFrom: Boolean
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            app.analytics.ChannelRegistry.sendDefault(TopAvatarClickEvent(botId))
        } else {
            app.analytics.ChannelRegistry.sendDefault(OnAvatarClick(botId))
        }
        val navigator = GoRouter.getInstance().build("/pages/detail")
        val extras = navigator.extras
        extras.putString("botId", botId)
        extras.putBoolean("selfCharacter", selfCharacter)
        // When showFrom is set, the same botId is also sent as the "from" string before go() runs.
        if (showFrom) {
            navigator.withString("from", botId)
        }
        navigator.go()
    }
}
