/*
 * Composes a row's content from plain fields. When the composer allows skipping it skips.
 * Otherwise it composes the gradient label and then one clickable text per item, in list order.
 */
package progress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Row content of animatedProgressRing: the [text] label in the [brush] gradient, which runs
 * [onClick], then one entry an item, which hands the item to [onSelect].
 */
class ProgressContentLambda(
    private val items: List<Any?>,
    private val text: String,
    private val onSelect: (Any?) -> Unit,
    private val onClick: () -> Unit,
    private val brush: Brush,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the composer reports nothing changed and may skip, the whole group is skipped and
        // the earlier output stays on screen.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The body is wrapped in a composable lambda so that Text and clickable can run. It is
        // then called directly with the composer this class received.
        val content: @Composable () -> Unit = {
            Text(text, Modifier.clickable { onClick() }.padding(8.dp), style = TextStyle(brush = brush))
            for (item in items) {
                // Each entry shows the item's toString(), so a null item shows as "null".
                Text(item.toString(), Modifier.clickable { onSelect(item) }.padding(8.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
