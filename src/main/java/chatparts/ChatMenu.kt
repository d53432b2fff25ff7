package chatparts

import androidx.compose.runtime.Composer
import app.chat2.ChatViewModel

/**
 * The chat sheet's extra slot (SheetContent): nothing in the tree says what it draws, so it draws
 * nothing.
 */
class ChatMenu(val chatViewModel: ChatViewModel, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
