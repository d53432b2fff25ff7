/*
 * Input mode of the chat bar: defaults to keyboard, not idea-inputting.
 */
package app.chat.input

internal data class InputType(
    val main: String = "keyboard",
    val isIdeaInputting: Boolean = false,
)
