/*
 * Draws the home_slide ad through RemoteConfig.showAd and runs that composable with the caller's
 * composer; the modifier and the changed flags play no part.
 */
package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.RemoteConfig
import app.runtime.asComposable

/**
 * The piece the Chat tab's pager draws over its pages (chat/ui/ToggleRowContent), lost with its
 * body: the ad slot of the "home_slide" ads config, as the chat page shows it in ChatActivity
 * (app/ui/actions/ChatActivityLambda).
 */
object ImageCard {
    @JvmStatic
    fun show(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = { RemoteConfig.showAd("home_slide") }
        // The composable is brought to its (Composer, Int) function form so it can be called with
        // a composer passed in from outside composition code.
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
