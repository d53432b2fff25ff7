/*
 * Combines a simple and a pattern-based local search, keeping strict hits first and one item per
 * botId.
 */
package app.chat3

import com.example.ai.model.po.ISearchItem

class SearchItemsQueryCoroutine(
    private val repository : SearchRepository,
    private val query : String
) {

    suspend fun invoke() : List<ISearchItem> {
        val strict = repository.searchDao.searchSimple(query)
        val fuzzy = repository.searchDao.searchFuzzy("% $query%")
        return (strict + fuzzy).distinctBy { it.botId }
    }
}
