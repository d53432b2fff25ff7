package app.chat

import androidx.lifecycle.ViewModel
import app.runtime.CharacterStateFlow
import app.runtime.EmptyMarker
import app.runtime.toStateFlow
import com.example.ai.viewmodel.CardList

class BotViewModel(
    val botId: String,
    cards: CardList
) : ViewModel() {

    /**
     * The card list is exposed as a state flow that starts from the default marker until the first
     * list arrives.
     */
    val cards: CharacterStateFlow = cards.getCardList().toStateFlow(EmptyMarker.DEFAULT)

}
