/*
 * Fetches one character's data, returning null when the response body or its data field is absent.
 */
package app.chat3

import com.example.ai.model.dto.main.MCharacter

suspend fun CharacterLookup(repository: CharacterRepository, characterId: String, key: String, flag: Boolean): MCharacter? {
    // The Boolean flag is sent as the string "Yes" or "No".
    return repository.characterApi.fetchBotData(characterId, key, if (flag) "Yes" else "No").body()?.data
}
