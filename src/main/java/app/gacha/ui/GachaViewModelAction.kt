package app.gacha.ui

import app.compat.CoroutineBuildersShim
import app.compat.LifecycleShim
import app.chat.CharacterChatViewModel
import app.chat.ReloadJobAction
import androidx.lifecycle.viewModelScope

/**
 * Launches a job in the view model's scope: 0 reloads, 1 and 2 pull one or
 * ten cards for coins, any other index runs [NotAvailableState].
 */
class GachaViewModelAction(
    @JvmField val viewModel: CharacterChatViewModel,
    @JvmField val index: Int,
) : Function0<Unit> {
    /**
     * Every job starts in the view model's scope, so it is cancelled with the view model.
     */
    override fun invoke() {
        when (index) {
            0 -> { CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, app.chat.SyncCollector(viewModel, null), 3) }
            // The counts 1 and 10 match the single and ten-pull prices that StateValueSupplier
            // reads.
            1 -> { CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, ReloadJobAction(1, viewModel, "coins", null), 3) }
            2 -> { CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, ReloadJobAction(10, viewModel, "coins", null), 3) }
            else -> com.wyjson.router.GoRouter.getInstance().build("/pages/gacha/reward").withString("botId", viewModel.botId).go()
        }
    }
}
