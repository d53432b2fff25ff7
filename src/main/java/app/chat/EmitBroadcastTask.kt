/*
 * Emits one EventOnSetWallpaper, built from the view model's botId and the given owner string,
 * into the caller's flow collector.
 */
package app.chat

import app.chat.event.EventOnSetWallpaper
import kotlinx.coroutines.flow.FlowCollector

internal class EmitBroadcastTask(
    private val label: BotViewModel,
    private val owner: String,
) {
    suspend fun emitBroadcast(collector: FlowCollector<Any>) {
        collector.emit(
            EventOnSetWallpaper(
                label.botId,
                owner
            )
        )
    }
}
