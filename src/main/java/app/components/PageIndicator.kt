/*
 * Draws page dots into a caller's composition through an explicit composer. The content is built
 * as a composable lambda and run at once on that composer, so the dots appear at the caller's
 * current position.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The gift pager's page dots (app/ui/PagerContent kind 2): one dot a page, the current one lit.
 * [changed] is not needed: the dots recompose as a whole.
 */
fun PageIndicator(modifier: Modifier, currentPage: Int, pageCount: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // With pageCount 4 and currentPage 1, this draws four 6 dp dots 6 dp apart: the second
            // fully white, the rest at 30% alpha. pageCount 0 draws an empty row, and a
            // currentPage outside 0 until pageCount lights no dot.
            repeat(pageCount) { page ->
                Box(Modifier.size(6.dp).background(if (page == currentPage) Color.White else Color.White.copy(alpha = 0.3f), CircleShape))
            }
        }
    }
    // A composable lambda is a (Composer, Int) function at runtime, and this cast depends on that.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
