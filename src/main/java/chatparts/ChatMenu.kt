package chatparts

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.analytics.DeferredAction
import app.chat2.ChatViewModel
import app.chat2.IdleState
import app.chat2.InitialState
import app.compose.util3.CallStatusBadge
import app.runtime.asComposable

/**
 * The chat sheet's extra slot (SheetContent), under the top bar: the chat's call (its view model's
 * statusState and durationState). While a call runs, its running time (CallStatusBadge) and two
 * controls, play or pause (DeferredAction kind 5) and end (kind 4); once it ended, "Call ended".
 */
class ChatMenu(val chatViewModel: ChatViewModel, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { Call() }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    @Composable
    private fun Call() {
        val state = chatViewModel.statusState.collectAsState().value
        if (state == IdleState) return
        val duration = chatViewModel.durationState.collectAsState().value
        Row(verticalAlignment = Alignment.CenterVertically) {
            CallStatusBadge(null, if (state == InitialState) null else duration, currentComposer, 0)
            if (state != InitialState) {
                IconButton({ DeferredAction(chatViewModel.botId, 5).invoke() }) { Icon(Icons.Filled.PlayArrow, "Play or pause") }
                IconButton({ DeferredAction(chatViewModel.botId, 4).invoke() }) { Icon(Icons.Filled.Close, "End call") }
            }
        }
    }
}
