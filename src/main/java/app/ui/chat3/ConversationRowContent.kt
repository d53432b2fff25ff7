/*
 * Composable body object holding one conversation's display values and click callback, forwarding
 * them to ConversationRows.conversationRow with the given composer.
 */
package app.ui.chat3

import app.conversation.ConversationRows
import app.compat.RuntimeShim as ComposeHelper
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier

class ConversationRowContent(
    val modifier: UiModifier,
    val avatarUrl: String,
    val title: String,
    val time: String,
    val latestMsg: String,
    val unreadCount: Int,
    val pinned: Boolean,
    val onClick: () -> Unit,
    val unchanged: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The invoke-time changed value is ignored; the stored unchanged flags with bit 1 set go
        // through updateChangedFlags and are passed instead.
        ConversationRows.conversationRow(
            modifier,
            avatarUrl,
            title,
            time,
            latestMsg,
            unreadCount,
            pinned,
            onClick,
            composer,
            app.compat.RuntimeShim.updateChangedFlags(this.unchanged or 1),
        )
    }
}
