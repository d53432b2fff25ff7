/*
 * Loads the chat's character with CharacterQuery on the IO dispatcher, using the view model's
 * repository, bot id and fromHistory flag, and throws when the result is null.
 */
package app.chat2

import app.chat3.CharacterQuery
import com.example.ai.model.dto.main.MCharacter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCharacter(
    viewModel: ChatViewModel,
): MCharacter {
    return withContext(Dispatchers.IO) {
        CharacterQuery(
            characterRepo = viewModel.characterRepo,
            characterId = viewModel.botId,
            fromHistory = viewModel.fromHistory,
        )
    } ?: throw Exception("Character info is null")
}
