/*
 * UI state that holds the loaded items, printed by toString as Success(items=...).
 */
package app.chat

data class ItemsLoaded(
    val items: List<Any>
) : UiState2() {

    override fun toString(): String = "Success(items=$items)"
}
