/*
 * Two states, compared by identity as enum constants.
 */
package app.chat.panel

/**
 * State of the chat input's panel button: None while the action panel is open for idea input,
 * Drop once the keyboard or a closed panel replaces it.
 */
enum class InputPanelBtnType {
    None,
    Drop,
}
