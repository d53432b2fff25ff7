/*
 * Shows the end-of-call card as text on a rounded, surface-coloured background, run directly on
 * the composer the caller passes in.
 */
package calls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.runtime.asComposable

/** The card of a "callEnd" message: the call ended, and how long it took (milliseconds, when known). */
object CallEndMessage {
    @JvmStatic
    fun show(modifier: Modifier?, durationMillis: Long?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        // The duration is shown as whole seconds in minutes:seconds form: 125000 ms gives 125 s
        // and " 2:05". Minutes are not wrapped into hours, parts of a second are dropped, and a
        // null duration leaves only "Call ended".
        val content: @Composable () -> Unit = {
            val seconds = (durationMillis ?: 0L) / 1000
            val length = if (durationMillis == null) "" else " %d:%02d".format(seconds / 60, seconds % 60)
            Text(
                "Call ended$length",
                (modifier ?: Modifier).background(MaterialTheme.colors.surface, RoundedCornerShape(12.dp)).padding(10.dp),
            )
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
