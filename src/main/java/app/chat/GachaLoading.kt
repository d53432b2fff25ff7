/*
 * Singleton ViewState with no fields, shared by every holder of this state.
 */
package app.chat

/**
 * Gacha state while the character gacha config loads.
 */
object GachaLoading : ViewState() {
    override fun toString(): String = "Loading"
}
