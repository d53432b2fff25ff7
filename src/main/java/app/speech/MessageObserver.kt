package app.speech

import app.chat.event.OnEnter

/**
 * The socket's handler of the default channel: entering a chat marks that chat's unread messages
 * read.
 */
fun observeMessages(repo: SocketViewModel): suspend (Any) -> Unit = { event ->
    if (event is OnEnter) loadUnreadMessages(repo, event.botId, repo)
}
