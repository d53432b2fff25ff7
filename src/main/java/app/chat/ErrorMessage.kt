/*
 * A view state carrying the text of an error message.
 */
package app.chat

data class ErrorMessage(val message: String) : BaseViewState()
