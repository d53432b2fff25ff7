package chat.ui

/**
 * The message list's action on a message id (MessageListItem's state, handed down to the message
 * row of UnlockPanelContent, which calls it with the message's msgId).
 */
typealias MessageListState = Function1<*, *>
