/*
 * Builds the gift panel as one composable lambda and runs it with the caller's composer. The
 * selection and count states are remembered inside that lambda and handed to both the header with
 * Send and the pager content, so both work on the same values across recompositions. The user
 * state comes from the injected SlideChatViewModel. Only gifts, onRetry, onSelect, onSend and the
 * modifier affect the result; the unused and changed arguments are ignored.
 */
package app.gifts

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.SlideChatViewModel
import app.chat.ui3.ChatContentLambda
import app.pager.BalanceState
import app.runtime.asComposable
import app.ui.PagerContent
import com.example.ai.model.dto.chats.GiftModel
import org.koin.compose.koinInject

/**
 * The chat's gift panel. The first commit's holder is lost; written from its call
 * (app/chat/input/PanelTransitionContent), it keeps the selected gift and count and shows the first
 * commit's pieces: the header with the user's coins, the selected gift, its count and Send
 * (app/chat/ui3/ChatContentLambda kind 6, which hands the gift and count to [onSend]) over the
 * pages of the loaded [gifts] (app/ui/PagerContent kind 2: loading, error with [onRetry], or the
 * gift grid, where a tap selects a gift and a second tap adds one, then [onSelect]).
 */
object GiftPanels {
    fun GiftPanel(
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
        gifts: State<BalanceState>,
        onRetry: () -> Unit,
        onSelect: (Any?) -> Unit,
        onSend: (Any?, Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // Because they are remembered inside the lambda, the selection starts as null and the
        // count as 0 on first composition, and both keep their values across recompositions at
        // this call site.
        val content: @Composable () -> Unit = {
            val selected = remember { mutableStateOf<GiftModel?>(null) }
            val count = remember { mutableIntStateOf(0) }
            val user = koinInject<SlideChatViewModel>().userViewModel.collectAsState()
            Column(modifier ?: Modifier) {
                // The header is placed first in the Column, so it always sits above the 300 dp
                // pager area, whatever state that area shows.
                ChatContentLambda(selected, user, onSend, count, 6).asComposable<@Composable () -> Unit>()()
                // The same height as the idea panel (app/tips/TipsStateContent), whatever the state.
                AnimatedContent(gifts.value, Modifier.fillMaxWidth().height(300.dp), label = "") { state ->
                    PagerContent(onRetry, selected, onSelect, count, 2).invoke(this, state, currentComposer, 0)
                }
            }
        }
        // The lambda runs directly on the given composer, so its groups land at this point of the
        // caller's composition.
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
