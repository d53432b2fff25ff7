/*
 * Removes every entry equal to the given string from the host's search history and saves the
 * filtered list back through SearchViewModel.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

internal class RemoveStringItemAction(
    private val host: SearchViewModel,
    private val excludedItem: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val filteredList = host.searchHistory.value.filter { it != excludedItem }
        SearchViewModel.saveSearchHistory(host, filteredList)
    }
}
