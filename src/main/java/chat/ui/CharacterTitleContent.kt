/*
 * Builds a chat app bar's title row from a state that holds the current character. invoke keeps
 * the previous output when Compose reports no change and the composer is skipping. Otherwise it
 * runs Content on the caller's composer. Content reads characterState on every run, so a new
 * character value recomposes the avatar and the name.
 */
package chat.ui

import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.example.ai.model.dto.main.MCharacter

/**
 * Title slot of the chat's app bar: a back button when the chat is its own screen (not
 * [embedded] in a pager), then the character's avatar and name. A tap on the avatar opens the
 * character's detail page.
 */
class CharacterTitleContent(
    val characterState: State<*>,
    val botId: String,
    val selfCharacter: Boolean,
    val embedded: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When bits 0 and 1 of the flags equal 2, no recomposition is forced; if the composer is
        // also skipping, the whole group is left as it was.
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
        // The state's value must be an MCharacter or null. Null leaves the avatar without a model
        // and the name empty.
        val character = characterState.value as MCharacter?
        val activity = LocalContext.current as? Activity
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (!embedded) {
                // The activity comes from a safe cast, so when the context is not an Activity the
                // back button does nothing.
                IconButton(onClick = { activity?.finish() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
            // A new OpenDetailAction is built on every run from the bot id and whether this is the
            // user's own character.
            IconButton(onClick = OpenDetailAction(botId, 0, selfCharacter, false)) {
                AsyncImage(
                    model = character?.headPicUrl,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp).clip(CircleShape),
                )
            }
            Spacer(Modifier.width(8.dp))
            Text(character?.name ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
