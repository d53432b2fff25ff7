package app.chat

class FetchResultListHandler(
    private val searchVM: SearchViewModel
) {
    suspend fun run(): List<*> {
        val response = searchVM.searchRepo.mainApiCoroutine()
        // A missing body or data field becomes an exception for the caller to handle.
        return response.body()?.data ?: throw Exception("unknown error")
    }
}
