package app.character.ui

import androidx.lifecycle.viewModelScope
import app.chat.CharacterViewModel
import app.chat.ZoneStateLoader
import com.example.ai.model.dto.main.MModule
import com.example.ai.model.dto.main.MZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The load-more of a Discover zone's module list (kind 3, the only one built, by
 * app/lifecycle/SwitchedComposableLambdaKinds kind 4): loads the next page of the given module
 * after its last character (loadMoreMod, app/chat/ZoneStateLoader) in the view model's scope.
 */
internal class ZoneItemAction(
    private val kind: Int,
    private val viewModel: CharacterViewModel,
    private val zone: MZone,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Any?) {
        val last = module as MModule
        viewModel.viewModelScope.launch { (ZoneStateLoader(viewModel, zone.zoneId, last.modId, last.lastBotId, null) as suspend CoroutineScope.() -> Unit)(this) }
    }
}
