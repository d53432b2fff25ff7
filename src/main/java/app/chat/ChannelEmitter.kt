/*
 * Emits the LoginStatus event object into the receiving flow collector.
 */
package app.chat

import app.chat.event.LoginStatus
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.emitLoginStatus() {
    this.emit(LoginStatus)
}
