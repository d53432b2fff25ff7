package app.ideas

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.chat2.UiState
import app.chat2.VoiceSuccessState
import app.runtime.asComposable

/**
 * The chat's reply-ideas panel. The first commit's panel is lost; this plain list stands for it:
 * the view model's ideas for the last character message ([tips], its introText), a tap on one sends
 * it ([onSelect]), and a button asks for new ideas for that message ([onRefresh] with no last
 * message, forced).
 */
object IdeaPanels {
    fun IdeaPanel(
        modifier: Modifier?,
        tips: State<UiState>,
        onAction: () -> Unit,
        onRefresh: (Any?, Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onEdit: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                (tips.value as? VoiceSuccessState)?.tips?.forEach { tip -> TextButton(onClick = { onSelect(tip) }) { Text(tip) } }
                TextButton(onClick = { onRefresh("", true) }) { Text("New ideas") }
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
