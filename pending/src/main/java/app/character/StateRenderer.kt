/*
 * Captures every argument needed to draw the success state and replays them into renderContent
 * when the composer invokes it as a composable lambda. invoke makes no decisions of its own: it
 * passes the stored values through unchanged and adds the composer and two flag values derived
 * from the constructor flags.
 */
package app.character

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.SlideChatViewModel
import app.pager.SuccessResult
import app.compat.RuntimeShim

class StateRenderer(
    private val modifier: Modifier,
    private val stateValue: SuccessResult,
    private val onCharacterClick: () -> Unit,
    private val adsUnlockCount: () -> Int,
    private val adsUnlockMaxCount: () -> Int,
    private val onLoadMore: () -> Unit,
    private val onSelect: (Any) -> Unit,
    private val onDismiss: (Any) -> Unit,
    private val onConfirm: (Any) -> Unit,
    private val onBack: (Any) -> Unit,
    private val onRetry: () -> Unit,
    private val onToggle: (Any) -> Unit,
    private val onRefresh: (Any) -> Unit,
    private val viewModel: SlideChatViewModel,
    private val flagsA: Int,
    private val flagsB: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The first flag value has its lowest bit forced on before conversion, while the second is
        // converted as given; the changed argument passed to invoke is never used.
        val disposableEffectA = app.compat.RuntimeShim.updateChangedFlags(flagsA or 1)
        val disposableEffectB = app.compat.RuntimeShim.updateChangedFlags(flagsB)

        renderContent(
            modifier,
            stateValue,
            onCharacterClick,
            adsUnlockCount,
            adsUnlockMaxCount,
            onLoadMore,
            onSelect,
            onDismiss,
            onConfirm,
            onBack,
            onRetry,
            onToggle,
            onRefresh,
            viewModel,
            composer,
            disposableEffectA,
            disposableEffectB
        )
    }
}
