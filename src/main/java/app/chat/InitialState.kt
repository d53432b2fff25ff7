/*
 * Singleton UiState with no fields, shared wherever this state is held.
 */
package app.chat

/**
 * Create-character state before the attributes have loaded.
 */
object InitialState : UiState() {
    override fun toString(): String = "Initial"
}
