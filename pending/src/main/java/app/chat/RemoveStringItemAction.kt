package app.chat

import kotlinx.coroutines.CoroutineScope

internal class RemoveStringItemAction(
    private val host: SearchViewModel,
    private val excludedItem: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Removes every occurrence of the item, not just the first; an absent item leaves the list
        // unchanged.
        val filteredList = host.genres.value.filter { it != excludedItem }
        host.saveSearchHistory(filteredList)
    }
}
