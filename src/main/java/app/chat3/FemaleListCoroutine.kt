/*
 * Calls fetchBotKey with the fixed key "FEMALE" and returns its response unchanged.
 */
package app.chat3

class FemaleListCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() =
        repository.characterApi.fetchBotKey("FEMALE")
}
