package app.chat.ui

import gesture.awaitEvents
import pointer.CollectScope

/**
 * 在 [CollectScope] 中调用 [awaitEvents]，事件回调里执行 [send]。
 */
fun ChatSendCoroutine(send: () -> Unit): suspend CollectScope.() -> Unit = {
    awaitEvents(onEvent = EventCallback(send, 0))
}
