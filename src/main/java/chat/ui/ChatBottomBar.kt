/*
 * Lays out three ContentLambda entries for botId in a full-width row, 8 dp apart and centred
 * vertically. invoke skips when Compose reports no change and the composer is skipping; otherwise
 * it runs the row on the caller's composer with flags 1.
 */
package chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.AudioViewModel
import app.chat2.ChatViewModel
import app.feedback.ContentLambda
import app.runtime.asComposable

/**
 * The chat sheet's bottom bar (SheetContent's bottomBar slot, over the input): the first commit's
 * fast row of app/feedback/ContentLambda - the gacha reward icon (kind 6), the fast photo request
 * (kind 4: "Photo") and the chat allowance's unlock ("Get More", kind 5) - for [botId].
 */
internal class ChatBottomBar(
    val botId: String,
    val showAvatar: Boolean,
    val messages: State<*>,
    val characterState: State<*>,
    val audioViewModel: AudioViewModel?,
    val chatViewModel: ChatViewModel,
    val isSelf: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each entry gets the row's RowScope and the current composer, with changed flags
                // 0. The loop order sets the order on screen, so swapping kinds here moves the
                // items.
                for (kind in intArrayOf(6, 4, 5)) ContentLambda(botId, kind).invoke(this, currentComposer, 0)
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
