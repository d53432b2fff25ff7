/*
 * Fills a lazy list with one tappable avatar-and-name column per recommended character. Entries
 * that are not MCharacter are skipped. A tap builds a chat route from the character's id and
 * flags, then opens it.
 */
package app.friends

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.GoRouter

/**
 * The row of the Chats tab's "New Friends" (app/ui/chat3/NewFriendsItem, [kind] 29): one avatar and
 * name a recommended character ([friends]); a tap opens the chat with it, as a character tapped on
 * Discover does (app/ui/discover/CharacterClickAction).
 */
class FriendListContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val friends: List<*>,
    @Suppress("UNUSED_PARAMETER") userState: Any?,
) : (LazyListScope) -> Unit {
    /**
     * filterIsInstance drops anything that is not an MCharacter, so a mixed or null-filled list
     * shows only the characters.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(friends.filterIsInstance<MCharacter>()) { friend ->
            Column(
                Modifier.width(64.dp).clickable {
                    // The request carries characterId under botId, plus the VIP-check and self
                    // flags, before go() opens the chat page.
                    val request = GoRouter.getInstance().build("/pages/chat")
                    request.extras.putString("botId", friend.characterId)
                    request.extras.putBoolean("needCheckVip", friend.botIsVip)
                    request.extras.putBoolean("isSelf", friend.isSelf)
                    request.go()
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the first image is used; a character with no images passes null to the
                // image loader.
                AsyncImage(friend.images.firstOrNull()?.fileUrl, null, Modifier.size(56.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                // The name is kept to one line with an ellipsis so that it fits under the 56 dp
                // avatar in the 64 dp column.
                Text(friend.name, color = Color.White, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
