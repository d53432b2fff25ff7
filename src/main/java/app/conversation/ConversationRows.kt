package app.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** One row of the conversation list (its restart block: app/ui/chat3/ConversationRowContent). */
object ConversationRows {

    /**
     * Avatar, title and time, the latest message, and the unread count when there is one; a
     * pinned row has a lighter background. [changed] is not needed: the row recomposes as a whole.
     */
    @JvmStatic
    fun conversationRow(
        modifier: Modifier,
        avatarUrl: String,
        title: String,
        time: String,
        latestMsg: String,
        unreadCount: Int,
        pinned: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(
                modifier.clickable(onClick = onClick)
                    .background(if (pinned) Color(0x14FFFFFF) else Color.Transparent)
                    .padding(16.dp, 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(avatarUrl, null, Modifier.size(48.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Row {
                        Text(title, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(time)
                    }
                    Row {
                        Text(latestMsg, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (unreadCount > 0) Text(unreadCount.toString())
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
