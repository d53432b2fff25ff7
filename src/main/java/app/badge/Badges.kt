/*
 * Draws a conversation's unread count as white text on a red circle, for Java callers that hold a
 * composer.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Badges called with an explicit composer (app/ui/chat3/ConversationRow). */
object Badges {
    /** The unread count of a conversation; nothing is drawn when there is nothing unread. */
    @JvmStatic
    fun unreadBadge(count: Int, @Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, modifier: Modifier) {
        // A count of zero or less emits nothing, so the badge takes no space.
        val content: @Composable () -> Unit = {
            if (count > 0) {
                // background comes before padding, so the red shape covers the 6 dp sides;
                // CircleShape rounds the ends fully, which gives a pill for two digits such as 12.
                Text(
                    count.toString(),
                    modifier.background(Color.Red, CircleShape).padding(horizontal = 6.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
