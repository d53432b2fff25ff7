/*
 * Fetches the bot card list for the key given at construction and returns the raw response.
 */
package app.chat3

class KeyFetchCoroutine(
    private val repository : CharacterRepository,
    private val key : String
) {

    suspend fun invoke() =
        repository.characterApi.fetchBotCardList(key)
}
