package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Message cards of the chat list. */
object CharacterPanel {

    /**
     * The card of the "Waiting" row (the bot's side, while its reply is on the way): a small
     * spinner in a bubble. Callers pass null for the modifier and the second argument (defaults).
     */
    @JvmStatic
    fun messageCardContent(
        @Suppress("UNUSED_PARAMETER") scope: RowScope,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") style: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).clip(RoundedCornerShape(12.dp)).background(Color.Black.copy(alpha = 0.4f)).padding(12.dp)) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The home zones screen (route body of app/chat/ui2/ComposeLambda; its CharacterViewModel and
     * SlideChatViewModel resolved when null). Lost with the first commit's holder: the tree keeps
     * only its parts (app/ui/discover, app/ui/chat/ReportContentLambda kind 8), so it draws nothing
     * until it is written.
     */
    @JvmStatic
    fun Content(
        @Suppress("UNUSED_PARAMETER") characterViewModel: Any?,
        @Suppress("UNUSED_PARAMETER") chatViewModel: Any?,
        @Suppress("UNUSED_PARAMETER") composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
    }

    /** The Chats tab's screen (the chat list), lost in the same way; it draws nothing until written. */
    @JvmStatic
    fun Header(@Suppress("UNUSED_PARAMETER") viewModel: Any?, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    }
}
