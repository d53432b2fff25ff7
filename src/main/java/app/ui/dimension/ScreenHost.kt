/*
 * Draws a full-width row with 16 dp padding: the id as text at the start and a close icon button
 * at the end, both in the theme's onBackground colour. The show method builds the layout as a
 * composable lambda, then invokes it as a plain function of composer and flags, so the layout runs
 * inside the composer the caller passes.
 */
package app.ui.dimension

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The frame that app/ui/chat/ReportContentLambda kind 1 shows for a character: the character's id
 * as its heading and a close button that runs [onClose]. Written from that one call; the original
 * body is not in the tree.
 */
object ScreenHost {
    @JvmStatic
    fun show(id: String, onClose: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(id, Modifier.align(Alignment.CenterStart), color = MaterialTheme.colors.onBackground)
                // A tap calls onClose with no arguments, and its result is discarded.
                IconButton(onClick = { onClose() }, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Icon(Icons.Filled.Close, "Close", tint = MaterialTheme.colors.onBackground)
                }
            }
        }
        // The body always receives 1 as its flags, whatever changed value the caller passed.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
