/*
 * Draws a message card with a close icon, composed through a passed-in composer so that Java
 * callers can use it.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A card showing a message with a close button. */
object ActionCard {
    /** [onClose] gets Unit when the close button is tapped. */
    @JvmStatic
    fun MessageCard(modifier: Modifier, message: String, onClose: Function1<*, *>, composer: Composer, changed: Int) {
        // background comes before padding, so the 5 percent onBackground tint with 12 dp corners
        // also covers the 12 dp inset around the content.
        val body: @Composable () -> Unit = {
            Row(
                modifier.fillMaxWidth()
                    .background(MaterialTheme.colors.onBackground.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1 gives the message all the width left beside the icon, so long text
                // wraps instead of pushing the icon off.
                Text(message, Modifier.weight(1f), color = MaterialTheme.colors.onBackground, fontSize = 14.sp)
                // onClose is cast to accept Any?, so any one-argument function fits; it always
                // receives Unit.
                @Suppress("UNCHECKED_CAST")
                Icon(
                    Icons.Filled.Close, "Close",
                    Modifier.clickable { (onClose as (Any?) -> Any?).invoke(Unit) },
                    tint = MaterialTheme.colors.onBackground,
                )
            }
        }
        // The body runs in the caller's composition, through its composer, with a changed value of
        // 1.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
