/*
 * Packs a flag and up to two arguments into a no-argument callable whose invoke dispatches on
 * kind. Kind 0 chooses between two callbacks and kind 1 tests a task against a predicate. Kind 2
 * toggles a character like, and other kinds build parameter lists. The secondary constructors fix
 * kind 1 for the predicate case and reorder the arguments for the string-first cases.
 */
package app.ui.chat

import app.chat.CharacterChatViewModel2
import app.chat.UpdateCharacterLikeAction
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.chat.event.ClickLikedEvent
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.tasks.TaskModel
import com.example.ai.viewmodel.CardList
import org.koin.core.parameter.parametersOf

class DeferredAction(primary: Any?, kind: Int, secondary: Any?, enabled: Boolean) : () -> Any? {
    val kind: Int
    val enabled: Boolean
    val primary: Any?
    val secondary: Any?

    init {
        this.kind = kind
        this.enabled = enabled
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: (TaskModel) -> Boolean, secondary: TaskModel, enabled: Boolean) : this(primary, 1, secondary, enabled)

    constructor(enabled: Boolean, primary: String, kind: Int, secondary: Any?) : this(primary, kind, secondary, enabled)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // When enabled is true primary runs, otherwise secondary runs. Both must be
                // no-argument lambdas, or the cast throws.
                if (enabled) (primary as () -> Unit).invoke() else (secondary as () -> Unit).invoke()
                return Unit
            }
            // This passes only when the predicate accepts the task and enabled is false.
            1 -> return (primary as (TaskModel) -> Boolean)(secondary as TaskModel) && !enabled
            2 -> {
                // Here enabled is the current liked state. The click event is sent only when the
                // character is not yet liked, and the view model then stores the opposite state.
                if (!enabled) app.analytics.ChannelRegistry.sendDefault(ClickLikedEvent(primary as String))
                val liked = !enabled
                val vm = secondary as CharacterChatViewModel2
                vm.viewModelScope.launch { UpdateCharacterLikeAction(vm, liked)() }
                return Unit
            }
            // Kind 3 wraps the list in a CardList. Every other kind expects an MCharacter as
            // secondary.
            3 -> return parametersOf(primary as String, enabled, CardList(secondary as List<*>))
            else -> return parametersOf(primary as String, enabled, secondary as MCharacter)
        }
    }
}
