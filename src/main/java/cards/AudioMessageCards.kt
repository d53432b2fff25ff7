/*
 * Draws a chat bubble for a voice reply, holding a play or stop button and the message text. A
 * second entry runs it on a composer the caller supplies. audioMessageCard wraps its untyped
 * callbacks as plain functions and calls AudioMessageCard. There the outer row only places the
 * bubble at the start or the end.
 */
package cards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Message bubbles of the chat that carry a voice reply. */
object AudioMessageCards {

    /**
     * A message bubble with a play button (a stop mark while [playing]); a tap on the text runs
     * [onState], a long press [onCopy]. The user's own messages sit at the end, in another colour.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun AudioMessageCard(modifier: Modifier, self: Boolean, playing: Boolean, content: String, onPlay: () -> Unit, onCopy: () -> Unit, onState: () -> Unit) {
        // The outer full-width row only decides which side the bubble sits on; the bubble itself
        // is only as wide as its icon and text.
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = if (self) Arrangement.End else Arrangement.Start) {
            // The play button sits inside the clickable bubble, so a tap on the button goes to
            // onPlay and a tap elsewhere on the bubble goes to onState.
            Row(
                Modifier
                    .background(if (self) Color(0xFF6B4EFF) else Color(0xFF2A2A36), RoundedCornerShape(12.dp))
                    .combinedClickable(onLongClick = onCopy, onClick = onState)
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onPlay, modifier = Modifier.size(32.dp)) {
                    Icon(if (playing) Icons.Filled.Close else Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
                }
                Text(content, color = Color.White)
            }
        }
    }

    /** Entry for callers that pass the composer themselves (a null modifier is Modifier). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun audioMessageCard(modifier: Modifier?, self: Boolean, playing: Boolean, content: String, onPlay: Function0<*>, onCopy: Function0<*>, onState: Function0<*>, composer: Composer, changed: Int) {
        // Each Function0<*> is wrapped so that its result is dropped. The lambda then runs as a
        // composable on the given composer with changed flags 1.
        val body: @Composable () -> Unit = {
            AudioMessageCard(modifier ?: Modifier, self, playing, content, { onPlay.invoke() }, { onCopy.invoke() }, { onState.invoke() })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
