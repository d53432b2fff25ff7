/*
 * Singleton UiState with no fields, shared by every holder of this state.
 */
package app.chat

/**
 * Search results being fetched: set when a search starts, replaced by Searching or an error state.
 */
object ResetState : UiState() {
    override fun toString(): String = "Loading"
}
