/*
 * Merges a match-characters response into the view model's balance state. If currentBalance
 * already holds a successful MatchState, its observable characters and lastBotId are overwritten
 * in place. Otherwise balanceState gets UiStateIdle for an empty response, or a fresh
 * SuccessResult wrapping a new MatchState. Each path may insert a placeholder MCharacter with
 * botId NO_MORE_MATCH_COUNT, but only when not loading and the enable_match_count_buying switch is
 * on.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics.RemoteConfig
import app.pager.SuccessResult
import app.pager.UiStateIdle
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.MatchCharacterRespModel
import com.example.ai.model.dto.main.MCharacter

/**
 * 更新匹配角色列表
 */
internal fun UnlockViewModel.updateMatchCharacters(result: Result<MatchCharacterRespModel>) {
    // Duplicate ids keep their first occurrence; a null data or botList gives an empty list.
    val resultCharacters = result.data?.botList?.distinctBy { it.id }.orEmpty()
    // A null, empty or blank lastBotId becomes null.
    val lastBotId = result.data?.lastBotId.takeIf { !it.isNullOrBlank() }

    when (val currentState = currentBalance) {
        is SuccessResult -> {
            val state = currentState.data
            if (state is MatchState) {
                // Response characters come first, so on an id clash the response entry replaces
                // the existing one.
                val characters = (resultCharacters + state.characters.value as List<MCharacter>).distinctBy { it.id }.toMutableList()
                // 列表中尚无占位项时才插入
                if (characters.none { it.id == "NO_MORE_MATCH_COUNT" }
                    && characters.size - remainingMatchCount >= 0
                    && !isLoading
                    && RemoteConfig.getSwitchConfig("enable_match_count_buying")) {
                    // The placeholder goes remainingMatchCount slots before the end: 10 characters
                    // with remainingMatchCount 3 put it at index 7, and a count of 0 appends it.
                    characters.add(characters.size - remainingMatchCount, MCharacter(botId = "NO_MORE_MATCH_COUNT"))
                }
                (state.characters as MutableState<Any?>).value = characters
                (state.lastBotId as MutableState<Any?>).value = lastBotId
            } else {
                // With no MatchState yet, an empty response leaves the state idle instead of
                // holding an empty list.
                balanceState.value = if (resultCharacters.isEmpty()) {
                    UiStateIdle
                } else {
                    val candidates = buildList {
                        addAll(resultCharacters)
                        if (resultCharacters.size - remainingMatchCount >= 0
                            && !isLoading
                            && RemoteConfig.getSwitchConfig("enable_match_count_buying")) {
                            add(resultCharacters.size - remainingMatchCount, MCharacter(botId = "NO_MORE_MATCH_COUNT"))
                        }
                    }
                    // Missing prices default to 0.
                    SuccessResult(
                        MatchState(
                            characters = candidates.toMutableList().makeObservable(),
                            lastBotId = lastBotId.makeObservable(),
                            priceForVipCharacter = result.data?.slideBotPrice ?: 0,
                            priceForMoreCount = result.data?.slideNumPrice ?: 0,
                        )
                    )
                }
            }
        }

        else -> {
            // Any other current state is rebuilt the same way as in the non-MatchState branch
            // above.
            balanceState.value = if (resultCharacters.isEmpty()) {
                UiStateIdle
            } else {
                val candidates = buildList {
                    addAll(resultCharacters)
                    if (resultCharacters.size - remainingMatchCount >= 0
                        && !isLoading
                        && RemoteConfig.getSwitchConfig("enable_match_count_buying")) {
                        add(resultCharacters.size - remainingMatchCount, MCharacter(botId = "NO_MORE_MATCH_COUNT"))
                    }
                }.toMutableList()

                SuccessResult(
                    MatchState(
                        characters = candidates.makeObservable(),
                        lastBotId = lastBotId.makeObservable(),
                        priceForVipCharacter = result.data?.slideBotPrice ?: 0,
                        priceForMoreCount = result.data?.slideNumPrice ?: 0,
                    )
                )
            }
        }
    }
}

/**
 * Wrapping in Compose state lets readers observe the later in-place writes to characters and
 * lastBotId.
 */
private fun <T> T.makeObservable(): MutableState<T> = mutableStateOf(this)
