/*
 * Deletes a user-created character by id for the current uid and returns the response body. It
 * throws when the body is null.
 */
package app.chat

import app.analytics.SettingsHolder
import com.example.ai.model.dto.Result

class RemoveCharacterTask(
    private val label: SlideChatViewModel,
    private val owner: String,
) {

    suspend fun remove(): Result<*> {

        // Only a missing body counts as failure; a body that reports an error is still returned to
        // the caller.
        return label.characterRepo.characterApi
            .deleteUserBot(owner, SettingsHolder.userState.value?.userInfo?.uid.orEmpty())
            .body()
            ?: throw Exception(
                "remove self create character failed"
            )
    }
}
