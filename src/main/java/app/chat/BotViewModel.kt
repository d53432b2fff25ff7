package app.chat

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState
import kotlin.Any
import androidx.compose.runtime.mutableStateOf
import com.example.ai.viewmodel.CardList
import androidx.compose.runtime.structuralEqualityPolicy

class BotViewModel(
    val botId: String,
    cards: CardList
) : ViewModel() {

    /**
     * The card list handed in as the Koin parameter, held as state for the gallery pages.
     */
    val cards: MutableState<List<*>> = mutableStateOf(cards.cardList, structuralEqualityPolicy())

}
