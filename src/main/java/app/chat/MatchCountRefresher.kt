/*
 * Rebuilds the character list of a loaded MatchState. It drops entries whose id is
 * NO_MORE_MATCH_COUNT and may insert one placeholder MCharacter with that botId. Nothing changes
 * unless the balance is a SuccessResult holding a MatchState.
 */
package app.chat

import androidx.compose.runtime.MutableState
import com.example.ai.model.dto.main.MCharacter
import app.analytics.RemoteConfig
import app.pager.SuccessResult

private const val NO_MORE_MATCH_COUNT = "NO_MORE_MATCH_COUNT"

internal class MatchCountRefresher(private val viewModel: UnlockViewModel){
    suspend fun refresh() {
        val state = viewModel.currentBalance
        if (state !is SuccessResult) return
        val page = state.data as? MatchState ?: return
        val characters = page.characters as MutableState<List<MCharacter>>

        val newList = characters.value.filter { it.id != NO_MORE_MATCH_COUNT }
            .toMutableList()

        // With 10 characters and remainingMatchCount 3, the placeholder goes in at index 7, ahead
        // of the last 3. A negative index, or a load in progress, skips the insert and only stores
        // the filtered list.
        if (newList.size - viewModel.remainingMatchCount >= 0 && !viewModel.isLoading) {

            if (RemoteConfig.getSwitchConfig("enable_match_count_buying")) {
                newList.add(
                    newList.size - viewModel.remainingMatchCount,
                    MCharacter(botId = NO_MORE_MATCH_COUNT)
                )
            }

        }
        characters.value = newList
    }
}
