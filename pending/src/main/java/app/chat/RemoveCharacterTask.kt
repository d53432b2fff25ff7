package app.chat

import com.example.ai.model.dto.Result

class RemoveCharacterTask(
    private val label: SlideChatViewModel,
    private val owner: String,
) {

    suspend fun remove(): Result<*> {

        // Only a null body throws; a Result with a failure code is still returned.
        return label.repository
            .cleanSelfCreatCharacter(owner)
            .body()
            ?: throw Exception(
                "remove self create character failed"
            )
    }
}
