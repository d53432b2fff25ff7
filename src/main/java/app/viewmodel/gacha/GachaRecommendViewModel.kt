/*
 * Loads the recommended card list once when created and exposes it as Compose state. Each
 * loadCards call moves from Loading to Empty, Success or Error.
 */
package app.viewmodel.gacha

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.CharacterRepository
import app.chat3.UserFetchCoroutine
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.GachaCardModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The SSR cards that the gacha recommendation shows. */
class GachaRecommendViewModel(val repository: CharacterRepository) : ViewModel() {

    /** The cards' state as the SSR recommendation page (app/gacha/ui/GachaCardsContent) reads it. */
    val cardList = mutableStateOf<CardListState>(CardListLoading)

    /**
     * Delegates to cardList, so both names read the same state.
     */
    var cardListState: CardListState by cardList
        private set

    init {
        loadCards()
    }

    fun loadCards(): Job = viewModelScope.launch {
        cardListState = CardListLoading
        // A null body or null data becomes an exception and lands in Error like a failed request;
        // each call starts from Loading, so any shown list disappears.
        cardListState = try {
            @Suppress("UNCHECKED_CAST")
            val cards = (UserFetchCoroutine(repository).invoke().body() as Result<List<GachaCardModel>>?)?.data
                ?: throw Exception("Failed to load SSR card list")
            // An empty list is Empty rather than a Success with no cards.
            if (cards.isEmpty()) CardListEmpty else CardListSuccess(cards)
        } catch (e: Exception) {
            LogUtils.e(e)
            CardListError
        }
    }
}
