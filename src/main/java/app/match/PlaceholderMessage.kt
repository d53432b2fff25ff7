/*
 * Renders one matched character as a centered column: a header, a round picture, the name, an
 * optional intro and two actions. The analytics event is keyed by character.id, while the chat
 * route is given character.botId. These are separate fields, so changing one leaves the other
 * intact.
 */
package app.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.chat.event.OnCharacterMatchStartChat
import coil3.compose.AsyncImage
import com.example.ai.model.dto.main.MCharacter

/**
 * The match page's content (/pages/match): the matched character, "Start chatting" (the match
 * event, then the chat route with botId/isSelf) and "Close"; both end in [onClose].
 */
object PlaceholderMessage {

    /**
     * The composable holds no state; the character and the close callback decide everything shown.
     */
    @Composable
    fun show(character: MCharacter, onClose: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("It's a match!")
            AsyncImage(
                model = character.headPicUrl,
                contentDescription = character.name,
                modifier = Modifier.size(96.dp).clip(CircleShape),
            )
            Text(character.name)
            // isNotBlank skips empty and whitespace-only intros alike, so no blank text line is
            // added under the name.
            if (character.intr.isNotBlank()) {
                Text(character.intr)
            }
            // The steps run in a fixed order: the match event is sent, then the chat route is
            // built with the botId and isSelf extras and started with go(), and only then does
            // onClose run.
            Button(onClick = {
                app.analytics.ChannelRegistry.sendDefault(OnCharacterMatchStartChat(character.id))
                val postcard = com.wyjson.router.GoRouter.getInstance().build("/pages/chat")
                postcard.extras.putString("botId", character.botId)
                postcard.extras.putBoolean("isSelf", character.isSelf)
                postcard.go()
                onClose()
            }) {
                Text("Start chatting")
            }
            // Close calls onClose alone and sends no event.
            TextButton(onClick = onClose) {
                Text("Close")
            }
        }
    }
}
