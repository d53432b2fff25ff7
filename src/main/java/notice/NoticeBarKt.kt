/*
 * Draws a tappable line of 13 sp text in the theme's onBackground colour, taking the composer
 * explicitly and running its composable body with it.
 */
package notice

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

object NoticeBarKt {
    /** A notice line of the Profile page; a tap calls [onClick]. A blank [text] shows nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NoticeBar(modifier: Modifier, text: String, onClick: Function0<*>, composer: Composer, changed: Int) {
        // clickable is added to the caller's modifier, so the tap area follows the size the caller
        // gives. Whitespace-only text leaves no tap target.
        val content: @Composable () -> Unit = {
            if (text.isNotBlank()) Text(text, modifier.clickable { onClick.invoke() }, MaterialTheme.colors.onBackground, 13.sp)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
