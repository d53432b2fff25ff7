package app.ideas

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.asComposable

/**
 * The chat's reply-ideas panel. The first commit's panel is lost; this button stands for it: it
 * asks for new ideas for the last character message ([onRefresh] with no last message, forced).
 */
object IdeaPanels {
    fun IdeaPanel(
        modifier: Modifier?,
        onAction: () -> Unit,
        onRefresh: (Any?, Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onEdit: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = { onRefresh("", true) }, modifier = modifier ?: Modifier) { Text("New ideas") }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
