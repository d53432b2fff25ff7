/*
 * A suspend function object that fetches the hot search words through the search repository's
 * mainApi. It returns the body's data and throws when the body or the data is null.
 */
package app.chat

class FetchResultListHandler(
    private val searchVM: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> List<*> {
    override suspend fun invoke(): List<*> {
        val response = searchVM.searchRepo.mainApi.fetchHotSearchWords()
        return response.body()?.data ?: throw Exception("unknown error")
    }
}
