package chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat2.ChatViewModel
import com.example.ai.model.po.IMessage

/**
 * The message list of one bot's chat. The view model's list is newest first, so the list is laid
 * out from the bottom up; the user's messages sit on the right, the character's on the left.
 */
internal class MessageListSlot(
    val chatViewModel: ChatViewModel,
    val characterState: State<*>,
    val botId: String,
    val showTimestamp: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Content() {
        val messages by chatViewModel.messagesFlow.collectAsState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items((messages as? List<*>).orEmpty().filterIsInstance<IMessage>(), key = { it.indexId.ifEmpty { it.msgId } }) { message ->
                val fromUser = message.senderId == "user"
                Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    Text(
                        text = message.content,
                        modifier = Modifier
                            .align(if (fromUser) Alignment.CenterEnd else Alignment.CenterStart)
                            .background(
                                if (fromUser) MaterialTheme.colors.primary else MaterialTheme.colors.surface,
                                RoundedCornerShape(12.dp),
                            )
                            .padding(10.dp),
                        color = if (fromUser) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface,
                    )
                }
            }
        }
    }
}
