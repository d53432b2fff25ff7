/*
 * Requests the love-level dialog for a key, passing it through unchanged.
 */
package app.chat3

suspend fun ContentFetch(repository: CharacterRepository, key: String): Any? {
    return repository.characterApi.fetchLoveLevelDialog(key)
}
