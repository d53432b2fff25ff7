/*
 * Error variant of UiState, carrying the message text to show.
 */
package app.chat

data class Error(val message: String) : UiState()
