/*
 * A rounded dark notice row: the text takes all free width, and a close icon button at the end
 * calls the given action.
 */
package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A notice line with a close button that runs [action]. */
@Composable
fun NoticeBanner(modifier: Modifier, text: String, action: () -> Unit) {
    // Only start padding is set; the icon button's own touch area gives the spacing at the end.
    Row(
        modifier = modifier.background(Color(0xFF3A2A4A), RoundedCornerShape(8.dp)).padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes long text wrap within the space left beside the button instead of
        // pushing the button off.
        Text(text, Modifier.weight(1f), color = Color.White)
        IconButton(onClick = action) {
            // White to stand out on the dark fill; it has no content description.
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
        }
    }
}
