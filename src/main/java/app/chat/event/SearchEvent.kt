/*
 * Holds a search keyword, and toString prints it under the name OnSearch.
 */
package app.chat.event

data class SearchEvent(
    val keyword: String,
) : UiEvent {
    override fun toString(): String {
        return "OnSearch(keyword=$keyword)"
    }
}
