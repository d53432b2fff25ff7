/*
 * Requests hot search words from the repository's main API and returns the response unchanged.
 */
package app.chat3

class MainApiCoroutine(private val repository : SearchRepository) {

    suspend fun invoke() =
        repository.mainApi.fetchHotSearchWords()
}
