/*
 * The disposable result of an effect: dispose sends OnExit with botId through
 * ChannelRegistry.sendDefault, and kind does not change what is sent.
 */
package chat.ui

import androidx.compose.runtime.DisposableEffectResult
import app.analytics.ChannelRegistry
import app.chat.event.OnExit

/**
 * Leave side of a chat screen's enter effect (kind 0): on dispose it posts [OnExit] for [botId].
 */
class LeaveChatDisposable(
    val botId: String,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        ChannelRegistry.sendDefault(OnExit(botId))
    }
}
