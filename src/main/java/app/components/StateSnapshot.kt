/*
 * Lays out a full-width row of action buttons for a caller holding an explicit composer. The
 * layout runs inside a composable lambda invoked on that composer, and defaults decides which
 * arguments fall back.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The detail page's bottom action bar (lost; written from its caller
 * app/character/ui2/VipActionBarLambda): a row of [content]'s buttons, [arrangement] apart. Bits of
 * [defaults]: 0 the modifier, 1 the background (transparent), 2 the content padding (16 by 8 dp).
 */
object StateSnapshot {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActionBar(
        modifier: Modifier?, background: Long, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        arrangement: Arrangement.Horizontal, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // With defaults 3, modifier and background are ignored, giving a plain, transparent bar
        // with the passed padding. With defaults 0, a null modifier or padding still falls back
        // for that argument alone. background is a packed Color value, rebuilt into a Color from
        // its unsigned bits.
        val body: @Composable () -> Unit = {
            val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
            val color = if (defaults and 2 != 0) Color.Transparent else Color(background.toULong())
            val padding = if (defaults and 4 != 0 || contentPadding == null) androidx.compose.foundation.layout.PaddingValues(16.dp, 8.dp) else contentPadding
            Row(
                base.fillMaxWidth().background(color).navigationBarsPadding().padding(padding),
                horizontalArrangement = arrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The background comes before the navigation bar padding, so the colour also fills
                // the inset area below the buttons, and the content padding sits inside the inset.
                // The content then runs with the Row's scope as receiver on the current composer.
                content.invoke(this, currentComposer, 6)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
