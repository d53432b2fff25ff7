/*
 * Calls fetchSsrCardList with no arguments and returns the response unchanged.
 */
package app.chat3

class UserFetchCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() =
        repository.characterApi.fetchSsrCardList()
}
