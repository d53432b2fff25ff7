/*
 * Draws the like button from a restart call: render runs LikeButton in the given composer, which
 * puts LikeButtonContent inside a Material 3 icon button.
 */
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui4.LikeButtonContent

/**
 * The like button as its restart block (app/chat/ui4/ComposeWrapper) calls it: an icon button
 * whose content (app/chat/ui4/LikeButtonContent) animates between the outlined and the filled
 * heart as [liked] changes; a click hands on to [onClick].
 */
object ButtonRenderer {
    @JvmStatic
    fun render(
        modifier: Modifier, liked: Boolean, iconSize: Float, style: PaddingValues, onClick: Function0<*>,
        composer: Composer, changed: Int,
    ) {
        // The caller's changed flags are not passed on; the lambda runs with flags 1.
        val content: @Composable () -> Unit = { LikeButton(modifier, liked, iconSize, style, onClick) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun LikeButton(modifier: Modifier, liked: Boolean, iconSize: Float, style: PaddingValues, onClick: Function0<*>) {
        // The click's return value is ignored; LikeButtonContent is built on each composition and
        // called as a composable.
        IconButton(onClick = { onClick.invoke() }, modifier = modifier) {
            (LikeButtonContent(liked, style, iconSize) as @Composable () -> Unit)()
        }
    }
}
