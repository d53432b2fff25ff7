/*
 * Singleton BaseViewState with no fields, shared by every holder of this state.
 */
package app.chat

/**
 * Home state before the first zone list has loaded.
 */
object MainUiState : BaseViewState() {
    override fun toString(): String = "Loading"
}
