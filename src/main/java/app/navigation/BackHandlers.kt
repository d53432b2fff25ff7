/*
 * Lets a caller that supplies its own Composer place Activity Compose's BackHandler by wrapping
 * the call in a composable lambda and running that lambda on the given composer.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Activity Compose's BackHandler called with an explicit composer, as the shrunk calls make it;
 * bit 0 of [defaults] leaves enabled at its default (true).
 */
object BackHandlers {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun HandleBackPress(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // When bit 0 of defaults is set, enabled is forced to true whatever was passed. The inner
        // call always receives changed flags of 0, not the caller's changed value.
        val content: @Composable () -> Unit = {
            BackHandler(enabled = if (defaults and 1 != 0) true else enabled, onBack = onBack)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
