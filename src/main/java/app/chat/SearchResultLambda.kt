/*
 * Stores the fetched hot words in suggestions with nulls dropped, replacing any earlier list.
 */
package app.chat

import kotlin.coroutines.Continuation

/**
 * The result step of the search page's first load: the fetched hot search words become the
 * suggestions shown before anything is typed.
 */
class SearchResultLambda(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(list: Any?) {
        // list must be a List; for example ["a", null, "b"] becomes ["a", "b"].
        viewModel.suggestions.value = (list as List<*>).filterNotNull()
    }
}
