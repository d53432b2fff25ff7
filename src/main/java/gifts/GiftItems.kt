/*
 * Draws one gift cell as a column of image, name and price inside a rounded 8 dp border, purple
 * when the gift is selected and transparent otherwise. The composable body is run by casting it to
 * its runtime (Composer, Int) function form and calling it with the caller's composer.
 */
package gifts

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.ai.model.dto.chats.GiftModel

/** One cell of the gift grid (app/ui/composable/GiftGridLambda): the gift's image, name and price. */
object GiftItems {
    /** A selected gift is framed; a tap runs [onClick]. [changed] is not needed: the cell recomposes as a whole. */
    @JvmStatic
    fun giftItem(
        modifier: Modifier,
        gift: GiftModel,
        selected: Boolean,
        onClick: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // The border is applied before clickable and padding, so the whole framed area is tappable
        // and the 4 dp padding sits inside the frame. The transparent border keeps unselected
        // cells the same size as selected ones.
        val content: @Composable () -> Unit = {
            val shape = RoundedCornerShape(8.dp)
            Column(
                modifier.border(1.dp, if (selected) Color(0xFFA882FF) else Color.Transparent, shape)
                    .clickable { onClick.invoke() }.padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Coil loads giftImg asynchronously into a 48 dp square; no placeholder or error
                // image is set.
                AsyncImage(gift.giftImg, null, Modifier.size(48.dp))
                // maxLines = 1 keeps a long name from making the cell taller.
                Text(gift.giftName, fontSize = 12.sp, maxLines = 1)
                // The price is printed with toString, with no number formatting, in amber at 12
                // sp.
                Text(gift.price.toString(), fontSize = 12.sp, color = Color(0xFFFFC107))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
