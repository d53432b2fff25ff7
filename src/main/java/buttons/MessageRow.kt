/*
 * Lays out one chat message row and provides a content colour for nested content. MessageRow puts
 * another speaker's avatar, an 8 dp gap and then the caller's content in one full-width row. For
 * the user's own messages it pushes the content to the end and draws no avatar. TintedContent
 * wraps any content so that icons and text that read LocalContentColor take the given colour.
 */
package buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * One chat row: the speaker's avatar (a tap calls [onAvatarClick]) beside [content]. The user's own
 * rows ([isSelf]) sit at the end without an avatar.
 */
@Composable
fun MessageRow(
    modifier: Modifier,
    isSelf: Boolean,
    avatarUrl: String?,
    onAvatarClick: Function0<*>,
    content: @Composable RowScope.() -> Unit,
) {
    // Top alignment keeps the avatar level with the first line of a tall bubble. The row pads 12
    // dp at the sides and 6 dp above and below.
    Row(
        modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = if (isSelf) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (!isSelf) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(36.dp).clip(CircleShape).clickable { onAvatarClick.invoke() },
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(8.dp))
        }
        content()
    }
}

/**
 * [content] drawn with [tint] (a Color's packed value) as its content colour (IconButtonUtils.Content).
 */
@Composable
fun TintedContent(tint: Long, content: @Composable () -> Unit) {
    // The Long is read bit for bit as a ULong, the packed form a Color is built from, so a value
    // packed by Color keeps both its colour and its colour space.
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.material.LocalContentColor provides androidx.compose.ui.graphics.Color(tint.toULong()),
        content = content,
    )
}
