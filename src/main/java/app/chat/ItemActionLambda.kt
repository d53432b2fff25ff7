/*
 * Adapts a one-argument callback that takes a message string into launching ChatLoadFlow for the
 * given item and DialogTabsViewModel in viewModelScope.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.UserInfo
import kotlinx.coroutines.launch

class ItemActionLambda(
        val `$arity`: Int,
        @JvmField val item: KeyProvider,
        @JvmField val viewModel: DialogTabsViewModel,
        userInfo: UserInfo?,
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        when (`$arity`) {
            // Each invocation starts a separate ChatLoadFlow carrying the message; earlier ones
            // are not cancelled here.
            0 ->
                    app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, ChatLoadFlow(item, viewModel, msg, null), 3)
            else ->
                    app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, ChatLoadFlow(item, viewModel, msg, null), 3)
        }
    }
}
