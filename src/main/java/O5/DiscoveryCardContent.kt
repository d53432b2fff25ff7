/*
 * Draws one discover-grid card. Content remembers the image request keyed on the context, both
 * URLs and the blur transformation, so the request is rebuilt only when one of them changes, and
 * AsyncImage crops it into a 3:4 box. The marker, the info button and the bottom text column are
 * drawn after the image, so they sit on top of it. invoke reaches Content through a composable
 * lambda cast to (Composer, Int).
 */
package O5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pager.BitmapTransformation
import app.ui.main.ActionLambda
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest

/**
 * Content of AnimatedVisibilityHolder.DiscoveryCard (a character of the discover grid): the cover
 * ([imageUrl], else [avatarUrl]) through the card's image request (ActionLambda kind 7: the blur
 * transformation when the character is blurred, then the crossfade), a marker when [highlighted],
 * the name and description over the bottom, and a button for [onSecondaryClick].
 */
class DiscoveryCardContent(
    private val imageUrl: String?,
    private val avatarUrl: String?,
    private val blur: BitmapTransformation?,
    private val highlighted: Boolean,
    private val name: String,
    private val description: String,
    private val onSecondaryClick: Function0<*>,
) : Function2<Composer, Int, Unit> {
    // The card calls this class as a plain Function2 with its composer; the composable lambda
    // carries that call into the composable body.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The caller's changed mask is passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        val context = LocalPlatformContext.current
        val request = remember(context, imageUrl, avatarUrl, blur) {
            // imageUrl wins even when it is empty, since only null falls back to avatarUrl; if
            // both are null, the request has null data.
            val builder = ImageRequest.Builder(context).data(imageUrl ?: avatarUrl)
            (ActionLambda(blur, 7).invoke(builder) as ImageRequest.Builder).build()
        }
        // aspectRatio 0.75 makes the height the width divided by 0.75, so a card 150 dp wide is
        // 200 dp tall.
        Box(Modifier.fillMaxWidth().aspectRatio(0.75f)) {
            AsyncImage(
                model = request,
                contentDescription = name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            if (highlighted) {
                // The marker is a 10 dp circle inset 8 dp from the top-start corner, present only
                // while highlighted is true.
                Box(
                    Modifier.align(Alignment.TopStart).padding(8.dp).size(10.dp).clip(CircleShape)
                        .background(Color(0xFFFFC107))
                )
            }
            // Padding comes both before and after clip and clickable: the outer 4 dp offsets the
            // 32 dp circle from the corner, and the inner 4 dp shrinks the icon inside it, so the
            // tap target stays the full circle.
            Icon(
                Icons.Filled.Info,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(32.dp).clip(CircleShape)
                    .clickable { onSecondaryClick.invoke() }.padding(4.dp),
            )
            // The gradient runs from transparent at the top of the column to 60 percent black at
            // the bottom, keeping the white text readable over any cover.
            Column(
                Modifier.align(Alignment.BottomStart).fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))))
                    .padding(8.dp)
            ) {
                // The name takes one line and the description at most two, each ending in an
                // ellipsis when longer.
                Text(name, color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    description, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp, maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
