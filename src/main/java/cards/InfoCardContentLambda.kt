/*
 * Draws an info card's body: a 40 dp circular icon on a packed background colour, a 12 dp gap,
 * then a column with the bold title and level above the content text. invoke keeps the previous
 * output when Compose reports nothing changed; otherwise it runs the body on the caller's composer
 * with flags 1.
 */
package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Content of infoCard: the icon from [iconUrl] on its [iconBackground] circle, then the title with
 * its level and the content text.
 */
class InfoCardContentLambda(
    private val level: Int,
    private val showDivider: Boolean,
    private val iconBackground: Long,
    private val iconUrl: String,
    private val title: String,
    private val content: String,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // The previous output is kept only when the masked flags equal 16 (bit 0 clear, bit 4 set)
        // and the composer is skipping. Any other value redraws the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // iconBackground is read bit for bit as a packed Color value and fills the clipped
                // circle behind the image.
                AsyncImage(
                    iconUrl, null,
                    Modifier.size(40.dp).clip(CircleShape).background(Color(iconBackground.toULong())),
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    // Title and level are joined as "Guide Lv.3" for the title Guide and level 3.
                    Text("$title Lv.$level", fontWeight = FontWeight.Bold)
                    Text(content)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
