/*
 * Runs Coil's AsyncImage on the caller's composer with only model, description, modifier,
 * alignment and scale set; every other AsyncImage parameter keeps its library default.
 */
package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Coil's AsyncImage called with an explicit composer, as the decompiled calls make it; a null
 * alignment keeps the default.
 */
object AsyncImageShim {

    /**
     * unused, changed and defaults fit the call shape but are never read, so no mask bit resets an
     * argument here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale,
        unused: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
