/*
 * Loads one character's cards, with the user's holdings, into a single Compose state. The first
 * load shows Loading and ends in Empty, Success or Error. A reload over a shown list keeps it
 * visible with its refresh flag set.
 */
package app.viewmodel.gacha

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.CharacterRepository
import app.chat3.UidRequestFetch
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MCharacter
import retrofit2.Response
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.launch

/** The cards of one character's gacha, with how many of each the user holds. */
class GachaRewardViewModel(val botId: String, val repository: CharacterRepository) : ViewModel() {

    var cardListState: CardListState by mutableStateOf(CardListLoading)
        private set

    init {
        loadCards()
    }

    /** Loads the cards again; a loaded list stays shown, marked refreshing, until the reload ends. */
    fun loadCards() {
        viewModelScope.launch {
            // The state before the reload decides how both the start and a failure are shown.
            val current = cardListState
            if (current is CardListSuccess) current.isRefreshing.value = true else cardListState = CardListLoading
            // A success replaces the old object with a new one whose refresh flag starts false, so
            // no reset is needed on this path.
            cardListState = try {
                // getHaveBotCard: the character with the user's holdNum on each of its cards.
                @Suppress("UNCHECKED_CAST")
                val cards = (UidRequestFetch(null, repository, botId) as Response<Result<MCharacter>>).body()?.data?.cardList
                    ?: throw Exception("Failed to load card list of $botId")
                // An empty result gives Empty, even after a reload that had shown cards.
                if (cards.isEmpty()) CardListEmpty else CardListSuccess(cards)
            } catch (e: Exception) {
                LogUtils.e(e)
                // A failed reload keeps the old list on screen and only clears its refresh flag
                // instead of switching to Error.
                if (current is CardListSuccess) current.also { it.isRefreshing.value = false } else CardListError
            }
        }
    }
}
