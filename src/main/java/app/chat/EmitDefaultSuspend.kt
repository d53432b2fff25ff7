/*
 * Emits the single UnlockSuccessEvent object to the given collector.
 */
package app.chat

import app.chat.event.UnlockSuccessEvent
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitDefaultSuspend(collector: FlowCollector<UnlockSuccessEvent>) {
    collector.emit(UnlockSuccessEvent)
}
