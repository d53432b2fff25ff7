package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.CharacterRepository
import kotlinx.coroutines.Job

/** ViewModel for loading and holding a character chat. */
class CharacterChatViewModel2(
    val botId: String,
    val vip: Boolean,
    val characterRepo: CharacterRepository,
) : ViewModel() {
    /**
     * Starts as LoadingState3; typed Any so any load state can replace it.
     */
    val state = mutableStateOf<Any>(LoadingState3)

    init {
        // Loading begins as soon as the ViewModel is created; calling load again starts another
        // job without cancelling the first.
        load()
    }

    fun load(): Job = app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, CheckLoadLambda(this, null), 3)
}
