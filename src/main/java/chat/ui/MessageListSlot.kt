package chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui5.BotImageMessage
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
    val audioViewModel: app.chat.AudioViewModel? = null,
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
        val rate = remember(chatViewModel) { app.chat.SwitchLambda(chatViewModel, 2) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items((messages as? List<*>).orEmpty().filterIsInstance<IMessage>(), key = { it.indexId.ifEmpty { it.msgId } }) { message ->
                val fromUser = message.senderId == "user"
                Column {
                // A message that carries a photo (msgType "image...", its content the photo's JSON) is
                // the first commit's image message, called as MessageCardTemplate's image branch does.
                val isImage = message.msgType.startsWith("image")
                Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    if (isImage) Box(Modifier.align(if (fromUser) Alignment.CenterEnd else Alignment.CenterStart)) {
                        BotImageMessage(Modifier.size(180.dp, 240.dp), botId, showTimestamp, message.content, onImageClick = {})
                    } else Text(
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
                // The rating of a character's message (the first commit's bubble that held it is lost):
                // a tap hands (message, level) to the page's rating action, app.chat.SwitchLambda kind 2;
                // levels as the tracker names them: 1 shit, 2 bad, 3 love, 4 good.
                if (!fromUser && !isImage) Row(Modifier.padding(horizontal = 12.dp)) {
                    // The voice of a character's message (the lost bubble's play button): the page's
                    // voice action, app.ui.composable.LazyContentFunction kind 5 (PlayTtsLambda).
                    audioViewModel?.let { audio ->
                        Text("🔊", Modifier.clickable { app.ui.composable.LazyContentFunction(audio, 5, botId, characterState)(message) }.padding(4.dp))
                    }
                    listOf("💩" to 1, "👎" to 2, "❤" to 3, "👍" to 4).forEach { (label, level) ->
                        Text(label, Modifier.clickable { rate(message, level) }.padding(4.dp))
                    }
                }
                }
            }
        }
    }
}
