/*
 * Loads how many rewarded-ad gacha draws remain today and writes it to the view model's count
 * state; AdvtCountFetcher runs this as a scope-taking suspend block.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.AdvtCountStatusModel
import com.example.ai.model.dto.handleErrorBody
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Startup job of the gacha screen: loads how many rewarded-ad draws are left today. */
internal class AdvtCountFetcher(
    private val viewModel: CharacterChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once launched; the work runs in viewModelScope, not in the given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getAdvtGachaCount()
}

internal fun CharacterChatViewModel.getAdvtGachaCount() {
    viewModelScope.launch {
        // A missing uid, a failed call, or a null body or data all yield 0.
        val count = runCatching {
            withContext(Dispatchers.IO) {
                characterRepo.characterApi.fetchAdvtSlotStatus(FirebaseAuth.getInstance().uid ?: throw Exception("uid is null"))
            }.handleErrorBody<AdvtCountStatusModel>()?.data
        }.getOrNull()?.todayAdvtNum ?: 0
        // The label is needed because the local count shadows the property.
        this@getAdvtGachaCount.count.intValue = count
    }
}
