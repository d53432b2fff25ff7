/*
 * Selects a character on an UnlockViewModel and lowers the match counter when the selection
 * changes.
 */
package app.chat

import com.example.ai.model.dto.main.MCharacter

internal class SelectCharacterAction(
    private val viewModel: UnlockViewModel,
    private val character: MCharacter,
) {
    suspend fun run() {
        // Picking the already selected character again leaves the counter unchanged.
        if (viewModel.selectedCharacter != character) {
            // The value is derived from remainingMatchCount, so 5 remaining gives 4.
            viewModel.matchCounter.value = viewModel.remainingMatchCount - 1
        }
        viewModel.nullableState.value = character
        viewModel.selectedCharacter = character
    }
}
