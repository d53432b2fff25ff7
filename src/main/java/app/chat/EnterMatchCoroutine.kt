package app.chat

import com.wyjson.router.GoRouter
import com.blankj.utilcode.util.ToastUtils
import app.analytics.ChannelRegistry
import com.example.ai.model.dto.main.MCharacter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the match page for the character, then notifies the default channel and updates the count.
class EnterMatchCoroutine(
    val receiver: UnlockViewModel,
    val character: MCharacter
) : suspend (CoroutineScope) -> Unit {
    /** The card actions (app/character/CharacterActionHandler) still pass the completion slot of the original suspend lambda (null). */
    constructor(receiver: UnlockViewModel, character: MCharacter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(receiver, character)

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is cleared before navigating so observers do not see the previous value.
        receiver.nullableState.value = null
        // A navigation failure is only logged; the notification and count update below still run.
        val r = runCatching {
            val route = GoRouter.getInstance().build("/pages/match")
            route.withObject("character", character)
            route.go()
        }
        val e = r.exceptionOrNull()
        if (e != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(e.message)
        }
        app.analytics.ChannelRegistry.withChannel("DEFAULT_CHANNEL", EmitCharacterCoroutine(character, null))
        receiver.viewModelScope.launch(block = ChildCoroutine(receiver, character, null))
        // Assumes the count is at least one; at zero the stored value becomes -1.
        receiver.matchCounter.value = receiver.remainingMatchCount - 1
    }
}
