// Stands for androidx.compose.animation.animateColorAsState (compose animation) called with an explicit composer, as the
// shrunk calls make it: the target colour as its packed Long, the $default mask last (bit 1 the spec).
package app.compat

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object AnimateColorAsStateShim {
    /**
     * Rebuilds the Color from its packed Long and animates toward it. The changed int is not
     * forwarded.
     */
    @JvmStatic
    fun animate(
        target: Long, spec: AnimationSpec<Color>?, label: String, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ): State<Color> {
        // The spec falls back to the library default when mask value 2 is set and also when it is
        // null, so a caller may ask for the default either way.
        val body: @Composable () -> State<Color> = {
            if (defaults and 2 != 0 || spec == null) animateColorAsState(Color(target.toULong()), label = label)
            else animateColorAsState(Color(target.toULong()), spec, label)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> State<Color>).invoke(composer, 0)
    }
}
