/*
 * Draws one conversation-list row for callers that hold a composer directly. The row is first
 * built as a composable lambda: a clickable Box around the ConversationRow content, which
 * asComposable turns into a composable. That lambda is then cast to its (Composer, Int) form and
 * invoked with the caller's composer.
 */
package app.conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.asComposable
import app.ui.chat3.ConversationRow

/** One row of the conversation list (its restart block: app/ui/chat3/ConversationRowContent). */
object ConversationRows {

    /**
     * The first commit's row drawing (app/ui/chat3/ConversationRow: avatar, title, unread count and
     * the pin of a pinned row), tappable with [onClick]. Its first line is the weighted title and a
     * short unweighted text after it, where [time] goes; its second line's weighted text, before the
     * badge and pin, is [latestMsg] (a long message beside the title left it no width). [changed]
     * is not needed: the row recomposes as a whole.
     */
    @JvmStatic
    fun conversationRow(
        modifier: Modifier?,
        avatarUrl: String,
        title: String,
        time: String?,
        latestMsg: String,
        unreadCount: Int,
        pinned: Boolean,
        onClick: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // The lambda is built first so that the whole row, tap handling included, runs inside one
        // composable call with the caller's composer.
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).clickable { onClick.invoke() }) {
                // A null time is passed on as an empty string.
                ConversationRow(avatarUrl, title, time.orEmpty(), latestMsg, unreadCount, pinned).asComposable<@Composable () -> Unit>()()
            }
        }
        // At runtime a composable lambda takes the composer and a changed mask as trailing
        // arguments, so the cast lets it be invoked directly, here with 1 as the changed value.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
