/*
 * A composable lambda that draws one gender option as a centred row holding a 20 dp icon and a
 * coloured label, with 12 dp padding and 6 dp between the icon and the label. It may skip when the
 * composer reports unchanged inputs. Otherwise it runs its body by casting the Kotlin composable
 * to its runtime (Composer, Int) function form and calling it with the same composer.
 */
package gender

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Content of a genderOption card: its [iconRes] icon and its label in [textColor], on the card's
 * colour. Nothing here tracks a selection, so the selected option's [selectedIconRes] and
 * [selectedColor] are not shown.
 */
class GenderOptionContentLambda(
    private val selectedColor: Long,
    private val textColor: Long,
    private val selectedIconRes: Int,
    private val text: String,
    private val iconRes: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no changes; with a skipping
        // composer the previous output is reused. For example, changed = 2 skips, while changed =
        // 0 or 1 always redraws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(iconRes), null, Modifier.size(20.dp))
                // textColor holds Color's packed ULong value, not an ARGB int. The Color is
                // rebuilt from those bits, so callers must pass Color.value.
                Text(text, color = Color(textColor.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
