package app.functions

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.panel.GiftPanel
import app.chat.panel.IdeaPanel
import app.runtime.asComposable

/**
 * The chat's function panel under the input bar. The first commit's panel is lost; this plain row
 * stands for it: each button opens its panel page through [onPanelSelect].
 */
object FunctionPanels {
    fun FunctionPanel(
        modifier: Modifier?,
        botId: String,
        enabled: Boolean,
        onInputModeClick: () -> Unit,
        onPanelSelect: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(modifier ?: Modifier) {
                TextButton(onClick = { onPanelSelect(GiftPanel) }) { Text("Gifts") }
                TextButton(onClick = { onPanelSelect(IdeaPanel) }) { Text("Ideas") }
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
