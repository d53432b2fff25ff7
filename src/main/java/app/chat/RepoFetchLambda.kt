/*
 * Runs a search query against the view model's search repository on the IO dispatcher and returns
 * its result untyped.
 */
package app.chat

import app.chat3.SearchItemsQueryCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepoFetchLambda(private val viewModel: SearchViewModel, private val query: String) {

    operator suspend fun invoke() :Any{
        return viewModel.searchRepo.let { repo ->
            withContext(Dispatchers.IO) {
                SearchItemsQueryCoroutine(repo, query).invoke()
            }
        }
    }
}
