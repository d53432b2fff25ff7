/*
 * Loads the unsent messages for a robot. When there are any, it launches a flow in scope that
 * updates their status on the server and, on success, marks them read locally.
 */
package app.speech

import app.flow.onDispatcher as suspendFlow
import app.flow.retryWithDelay as wrapRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun loadUnreadMessages(
    repo: SocketViewModel,
    robotId: String,
    scope: CoroutineScope
) {
    // 在DAO中通过robotId查询未读的messageList
    val messages =
        repo.messageDao.getUnsendedMessagesByRobotId(robotId)
    if (messages.isEmpty()) {
        println("[IMCore]No Unread Message: $robotId")
        return
    }

    // launchIn returns at once, so this function finishes before the update does.
    suspendFlow(Dispatchers.Default) {
        updateMessageStatus(repo, robotId, messages)
    }
        .wrapRetry(3, 1000L)
        .onStart(unreadStartAction(messages))
        .catch(statusUpdateErrorAction())
        .onEach { applyReadStatus(it, messages, repo) }
        .launchIn(scope)
}
