/*
 * Draws one bold 16 sp label in the theme's onSurface colour, with 4 dp of vertical padding
 * setting it apart from the cards around it.
 */
package ui.gacha

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Title of one card level's section of the reward grid. */
@Composable
internal fun CardSectionTitle(title: String) {
    Text(
        title,
        modifier = Modifier.padding(vertical = 4.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}
