package app.chat

import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.AdvtCountStatusModel
import com.example.ai.model.dto.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CharacterChatViewModel.getAdvtGachaCount() {
    viewModelScope.launch {
        // Any failure, whether thrown or unparsable, falls back to zero ads today.
        val count = runCatching {
            withContext(io) {
                characterRepo.getAdvtCount()
            }.handleErrorBody<Result<AdvtCountStatusModel>>()?.data
        }.getOrNull()?.todayAdvtNum ?: 0
        // Written back on the viewModelScope coroutine after leaving io.
        todayAdvtNum.intValue = count
    }
}
