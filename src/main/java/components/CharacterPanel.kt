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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.chat.ChatListViewModel
import app.feedback.ClickAction
import app.list.ListItemRenderer
import app.runtime.asComposable
import app.ui.main.SwitchedAction
import org.koin.compose.koinInject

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

    /**
     * The Chats tab's screen (the chat list; its ChatListViewModel resolved when null): loads the
     * user's chats (myChatList, stored in Room) and lists the stored ones; a tap opens the chat.
     */
    @JvmStatic
    fun Header(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = { ChatList(viewModel as ChatListViewModel? ?: koinInject()) }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    @Composable
    private fun ChatList(viewModel: ChatListViewModel) {
        LaunchedEffect(viewModel) { SwitchedAction(viewModel, 21).invoke() }
        val chats = viewModel.chats.collectAsState(null).value?.first.orEmpty()
        LazyColumn(Modifier.fillMaxSize()) {
            items(chats, key = { it.chatId }) { chat ->
                ListItemRenderer.render(null, chat.name, "", chat.image, null, remember(chat) { ClickAction(chat, 15) })
            }
        }
    }
}
