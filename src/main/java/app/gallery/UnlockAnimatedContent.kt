/*
 * Draws the locked view of a photo inside the preview's fade animation: the blurred image request
 * fills the area, and for a Locked state an unlock overlay with the price sits centered on top.
 */
package app.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.chat.Locked
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.example.ai.viewmodel.UnlockState

class UnlockAnimatedContent(
    val imageRequest: ImageRequest,
    val state: UnlockState,
    val onUnlock: () -> Unit,
    val onSelect: (Boolean) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on Unit, the tap detector starts once and is not restarted when the state changes;
        // taps on the backdrop run no action.
        val modifier = Modifier.fillMaxSize().pointerInput(Unit) { CacheClearLambda().invoke(this) }

        Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Companion.Center) {
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = androidx.compose.ui.layout.ContentScale.Companion.Fit
            )

            // The price and unlock controls appear only for a locked state. onSelect receives true
            // (ad unlock) or false (coin unlock), as ImageClickHandler reads it.
            if (state is Locked) {
                // The overlay keeps a width-to-height ratio of 1.5, and the price is shown as its
                // plain toString text.
                app.chat.ui5.UnlockOverlay(
                    Modifier.aspectRatio(1.5f),
                    state.price.toString(),
                    onUnlock, { onSelect(true) }, { onSelect(false) }
                )
            }
        }
    }
}
