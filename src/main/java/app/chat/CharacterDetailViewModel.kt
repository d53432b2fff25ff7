package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.CharacterRepository
import com.example.ai.model.dto.main.MCharacter

/**
 * Character of the gallery and detail pages: starts from the character handed in, if any, and is
 * replaced by the one the repository returns.
 */
class CharacterDetailViewModel(
    val botId: String,
    val key: Boolean,
    character: MCharacter?,
    val repo: CharacterRepository,
) : ViewModel() {
    val character = mutableStateOf(character)

    init {
        // The load runs in viewModelScope and ends with the view model.
        app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, CharacterLoadLambda(this, null), 3)
    }
}
