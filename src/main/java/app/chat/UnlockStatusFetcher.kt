/*
 * Fetches a character's unlock status through CharacterViewModel2's repository and returns the
 * response body's data, throwing when the body or its data is null.
 */
package app.chat

internal class UnlockStatusFetcher(
    private val viewModel: CharacterViewModel2,
    private val characterId: String,
) {
    suspend fun run(): List<*> {
        return viewModel
            .repository
            .matchImageUnlock(characterId)
            .body()
            ?.data
            ?: throw Exception("Error while fetching unlock status")
    }
}
