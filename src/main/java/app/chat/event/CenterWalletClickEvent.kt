package app.chat.event

/**
 * Sent when the wallet entry of the user center is tapped.
 */
data object CenterWalletClickEvent : UiEvent
