/*
 * Draws the Profile page header as a row with 16 dp padding: a circular avatar loaded by Coil, a
 * 12 dp gap, then a column with the name and optional lines. Its single function takes the
 * composer explicitly. It runs its composable body by casting it to the runtime (Composer, Int)
 * function form and calling it with that composer.
 */
package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

object UserHeaderKt {
    /**
     * The user at the head of the Profile page (app/character/HomeScreenLambdaKind1): the avatar
     * ([avatarSize] dp), the name, "VIP" for a VIP user and the motto; "Google" when the signed-in
     * account is linked with Google. [signedIn] is false while no user is loaded.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun UserHeader(
        avatar: String?,
        avatarSize: Float,
        name: String,
        motto: String?,
        isVip: Boolean,
        signedIn: Boolean,
        googleLinked: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // ContentScale.Crop fills the circle without letterboxing. avatarSize is read as
                // dp, so 48f gives a 48 dp circle.
                AsyncImage(avatar, null, Modifier.size(avatarSize.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                Spacer(Modifier.width(12.dp))
                Column {
                    // The name uses the theme's onBackground colour, bold at 20 sp.
                    Text(name, color = MaterialTheme.colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // The optional lines follow the name in a fixed order: VIP, then Google, then
                    // motto. Each appears only when its flag is set or its value is present.
                    if (isVip) Text("VIP", color = MaterialTheme.colors.primary, fontSize = 12.sp)
                    // Both the Google line and the motto use onBackground at 60% alpha, so they
                    // read as secondary to the name.
                    if (googleLinked) Text("Google", color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f), fontSize = 12.sp)
                    // A null motto adds no line, but an empty motto still adds an empty Text of 13
                    // sp height.
                    if (motto != null) Text(motto, color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f), fontSize = 13.sp)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
