/*
 * Draws one tappable list row with a cropped picture loaded by Coil, then a text column holding a
 * title, a subtitle and an optional extra line. The caller's modifier, or a bare Modifier when it
 * is null, is the base that the row's width, click handling and padding are chained onto.
 */
package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/** One row of a character list: picture, name, intro and an optional extra line. */
object ListItemRenderer {
    @Composable
    fun render(
        modifier: Modifier?,
        title: String,
        subtitle: String,
        imageUrl: String?,
        extra: String?,
        onClick: Function0<*>,
    ) {
        // clickable comes before padding in the chain, so taps land anywhere in the row, including
        // its 16dp by 8dp inset, not only on the padded content.
        Row(
            (modifier ?: Modifier)
                .fillMaxWidth()
                .clickable { onClick.invoke() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null imageUrl goes to Coil as the model unchanged, and the fixed 56dp box keeps
            // its size either way, so rows with and without pictures line up.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the column all the width left after the 56dp picture and the 12dp
            // gap, so long text is cut by the ellipsis rather than widening the row.
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Only null skips this line; an empty string still adds a Text. It has no
                // maxLines, so a long extra may wrap.
                if (extra != null) {
                    Text(extra, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
                }
            }
        }
    }
}
