package app.chat

import app.dispatch2.RechargeRouteHolder
import app.dispatch2.RechargeRoute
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

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is cleared before navigating so observers do not see the previous value.
        receiver.nullableState.value = null
        // A navigation failure is only logged; the notification and count update below still run.
        val r = runCatching {
            val route = RechargeRouteHolder.build("/pages/match")
            route.withParam(character, "character")
            RechargeRoute.navigate(null, route, null)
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
