/*
 * Draws a single header row: a 36dp image, the title "Wishing Well Card Draw", and an outlined
 * info icon at the end. It takes no parameters and holds no state, and the title and info icon
 * both use the theme's onSurface color.
 */
package ui.gacha

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun WishingWellContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable comes from a raw integer resource id; Crop fills the 36dp square and trims
        // whatever overflows.
        Image(
            painter = painterResource(2131230964),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text all the width left after the image and icon, which pushes the
        // icon to the row's end; a long title is cut to one line with an ellipsis.
        Text(
            "Wishing Well Card Draw",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Has no click handler and no content description, so it serves only as decoration.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.shadow(10.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
