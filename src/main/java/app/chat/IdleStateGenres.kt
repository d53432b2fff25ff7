/*
 * Singleton UiState with no fields, shared by every holder of this state.
 */
package app.chat

/**
 * Search state before any search has run, and after a search is cleared.
 */
object IdleStateGenres : UiState() {
    override fun toString(): String = "Idle"
}
