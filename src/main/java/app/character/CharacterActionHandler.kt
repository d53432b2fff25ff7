/*
 * Handles a value from the character list by launching a coroutine in the UnlockViewModel's
 * viewModelScope or by answering a yes/no query, depending on kind. Kinds 0 to 2 take an
 * MCharacter and kinds 3 and 4 take an Int index. The launched work runs after invoke has already
 * returned Unit, so callers get no result from it.
 */
package app.character

import app.compat.LifecycleShim
import com.example.ai.model.dto.main.MCharacter
import app.chat.FetchMatchCountAction
import viewmodel.CharacterJob
import app.chat.EnterMatchCoroutine
import viewmodel.ChatListJob
import app.chat.UnlockViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Callback for the character list; [kind] selects the view-model job to launch,
 * or (any other value) tests whether a different character is currently selected.
 */
class CharacterActionHandler(
    val viewModel: UnlockViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val character = value as MCharacter
                app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, CharacterJob(viewModel, character, null), 3)
                Unit
            }
            1 -> {
                value as MCharacter
                app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, ChatListJob(2, null), 3)
                Unit
            }
            2 -> {
                val character = value as MCharacter
                // Unlike the other branches, this one starts its coroutine through the standard
                // launch extension.
                viewModel.viewModelScope.launch(block = EnterMatchCoroutine(viewModel, character, null))
                Unit
            }
            3 -> {
                val index = value as Int
                // Kinds 3 and 4 build the same FetchMatchCountAction and differ only in its last
                // flag, which is false for 3 and true for 4.
                app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, FetchMatchCountAction(index, viewModel, null, false), 3)
                Unit
            }
            4 -> {
                val index = value as Int
                app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, FetchMatchCountAction(index, viewModel, null, true), 3)
                Unit
            }
            else -> {
                val character = value as MCharacter
                val selected = viewModel.nullableState
                // The result is true only when something is selected and it differs from
                // character, so it is false both when nothing is selected and when character is
                // the one already selected.
                selected.value != character && selected.value != null
            }
        }
}
