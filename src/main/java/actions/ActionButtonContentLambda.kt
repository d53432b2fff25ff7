/*
 * Composes the label inside the button's BoxScope: invoke first checks whether it may skip, then
 * runs a composable lambda through a (Composer, Int) cast, using the scope for centre alignment.
 */
package actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Label of actionButton: the text centred in the button. */
class ActionButtonContentLambda(private val text: String, private val kind: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skips only when changed has bit 4 set and bit 0 clear and the composer is skipping; for
        // example, 16 may skip, while 17 always composes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = {
            with(scope) {
                Text(text, Modifier.align(Alignment.Center).padding(vertical = 12.dp), fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
