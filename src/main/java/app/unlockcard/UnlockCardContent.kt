/*
 * Renders a lockable image card as a function object that a caller invokes with a composer. invoke
 * runs Content in that composer, which draws the image cropped to a 3:4 box and, only for a Locked
 * state, lays the unlock overlay over it. The untyped callbacks are cast to their real shapes only
 * when used, so onChange must accept a Boolean.
 */
package app.unlockcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.chat.Locked
import app.chat.ui5.UnlockOverlay
import coil3.compose.AsyncImage
import com.example.ai.viewmodel.UnlockState

/**
 * Content of an image's unlock card: the image (a tap calls [onClick]) and, while [state] is
 * [Locked], the unlock overlay with its price: [onAction] closes it, [onChange] gets true for the
 * ad unlock and false for the coin unlock (as UnlockAnimatedContent and ImageClickHandler do).
 */
class UnlockCardContent(
    val state: UnlockState,
    val item: Any?,
    val onClick: Function0<*>,
    val onAction: Function0<*>,
    val onChange: Function1<*, *>,
    val modifier: Modifier,
) : Function2<Any?, Any?, Any?> {
    /** Called as the card's content lambda: with the composer and its changed flags. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Wrapping Content in a composable lambda lets it run in the raw composer handed to
        // invoke, with flags 1 instead of the caller's changed value.
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun Content() {
        @Suppress("UNCHECKED_CAST")
        val select = onChange as (Boolean) -> Any?
        Box(modifier.fillMaxWidth().aspectRatio(3f / 4f)) {
            // The item goes to the image loader as its model unchanged, with no description; a tap
            // anywhere on the image calls onClick.
            AsyncImage(
                model = item,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable { onClick.invoke() },
                contentScale = ContentScale.Crop,
            )
            // The smart cast makes price readable only inside this branch.
            if (state is Locked) {
                // The overlay gets a fresh Modifier, so the caller's modifier sizes only the outer
                // box; the price is shown as its string form.
                UnlockOverlay(Modifier, state.price.toString(), { onAction.invoke() }, { select(true) }, { select(false) })
            }
        }
    }
}
