package app.chat.event

/**
 * Sent when the random button of the character creation page is tapped.
 */
data object CreateRoleRandomClickEvent : BotEvent2
