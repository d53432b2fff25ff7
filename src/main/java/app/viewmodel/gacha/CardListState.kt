/*
 * Four screen states of a card list: loading, error, empty, and a loaded success that carries the
 * cards and its own refresh flag.
 */
package app.viewmodel.gacha

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.example.ai.model.dto.characters.GachaCardModel

/** State of the card list of the gacha reward screen. */
sealed class CardListState

data object CardListLoading : CardListState()

data object CardListError : CardListState()

data object CardListEmpty : CardListState()

/** The loaded cards; [isRefreshing] is true while a pull-to-refresh reload runs. */
data class CardListSuccess(val cardList: List<GachaCardModel>) : CardListState() {
    /**
     * Compose state per instance, so a refresh can be flagged without replacing the success
     * object.
     */
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
}
