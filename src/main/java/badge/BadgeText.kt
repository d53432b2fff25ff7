/*
 * Function object that a composer calls to draw a short label as small, padded, single-line text,
 * skipping the work when the composer allows.
 */
package badge

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of the call status badge: its label (the call's duration or "Call ended") on one line. */
class BadgeText(private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two changed bits equal 2 and the composer is skipping, the earlier output
        // is kept and nothing is redrawn.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            Text(label, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), fontSize = 12.sp, maxLines = 1)
        }
        // The body runs in the given composer with flags 1.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
