package app.chat.event

/**
 * The Google sign-in setting of the account changed: the slide chat view model re-reads whether
 * Google login is offered and reloads the user's data.
 */
data object GoogleLoginStatusEvent
