/*
 * Draws the bar's title by wrapping Text in a composable lambda and running its compiled
 * (Composer, Int) form with the given composer. The row scope and the incoming changed flags are
 * not used.
 */
package app.chat.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.CharacterChatViewModel

/**
 * The actions slot of the gacha screen's bar (app/ui/chat/ReportContentLambda kind 10), whose own
 * title is empty: kind 9 draws [title] in the bar's content colour. [viewModel] is kept from the call.
 */
class ChatContentLambda(val kind: Int, val viewModel: CharacterChatViewModel, val title: String) :
    Function4<RowScope, Color, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, color: Color, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                // Only kind 9 draws anything; any other kind throws, so callers must build this
                // with 9.
                9 -> Text(title, Modifier.padding(end = 12.dp), color = color, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                else -> throw IllegalArgumentException("kind $kind")
            }
        }
        // The cast lets a composable lambda run from this non-composable invoke.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
