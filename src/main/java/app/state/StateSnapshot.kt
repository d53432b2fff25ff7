/*
 * Draws a surface that holds the caller's content, padded and kept above the navigation bar. Each
 * styling input comes either from the caller or from a default: a set bit in defaults picks the
 * default, and so does a null reference. The body is run directly against the given composer
 * rather than from a composable caller.
 */
package app.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The bar at the foot of the premium page that holds its subscribe button (ContentLambda2 kind 0),
 * written for the lost composable from that call, which leaves out all four parameters.
 */
object StateSnapshot {
    /**
     * [modifier], background [color] (packed; the theme's surface), [shape] and [contentPadding]
     * (16 dp) are each left out by their $default bit; [content] sits above the navigation bar.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?, color: Long, shape: Shape?, contentPadding: PaddingValues?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The body is built as a composable lambda so it can be invoked below with an explicit
        // composer. When the colour bit is clear, the Long is reinterpreted as Color's packed
        // ULong, so it must already be in that packed form.
        val body: @Composable () -> Unit = {
            Surface(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                shape = if (defaults and 4 != 0 || shape == null) RectangleShape else shape,
                color = if (defaults and 2 != 0) MaterialTheme.colors.surface else Color(color.toULong()),
            ) {
                // Example: defaults = 15 gives Modifier, RectangleShape, the theme surface colour
                // and 16 dp padding; defaults = 0 with a non-null contentPadding uses that padding
                // as given.
                Box(Modifier.navigationBarsPadding().padding(if (defaults and 8 != 0 || contentPadding == null) PaddingValues(16.dp) else contentPadding)) {
                    @Suppress("UNCHECKED_CAST")
                    (content as @Composable () -> Unit)()
                }
            }
        }
        // The lambda is called as its underlying (Composer, Int) function with a fixed flag of 1;
        // the caller's changed and defaults values are not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
