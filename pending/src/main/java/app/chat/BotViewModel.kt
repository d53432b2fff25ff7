package app.chat

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState
import kotlin.Any
import app.runtime.toStateFlow
import com.example.ai.viewmodel.CardList
import androidx.compose.runtime.structuralEqualityPolicy

class BotViewModel(
    val botId: String,
    cards: CardList
) : ViewModel() {

    /**
     * The card list is exposed as a state flow that starts from the default marker until the first
     * list arrives.
     */
    val cards: MutableState = cards.getCardList().toStateFlow(structuralEqualityPolicy)

}
