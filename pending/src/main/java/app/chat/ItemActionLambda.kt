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
        // Both branches launch the same block, so the arity value does not change behaviour.
        when (`$arity`) {
            0 ->
                    viewModel.viewModelScope.launch(block = ItemActionBlock(item, viewModel, msg, null))
            else ->
                    viewModel.viewModelScope.launch(block = ItemActionBlock(item, viewModel, msg, null))
        }
    }
}
