/*
 * Lets callers that hold an explicit Composer draw Coil's SubcomposeAsyncImage. The untyped
 * content argument is cast to a composable whose receiver is SubcomposeAsyncImageScope.
 */
package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Stands for Coil's SubcomposeAsyncImage(model, contentDescription = null, modifier, content)
 * called with an explicit composer; every other parameter keeps its default.
 */
object AsyncImages {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(model: Any?, modifier: Modifier, content: Any, composer: Composer) {
        // The body is built as a Kotlin composable, then called through its runtime (Composer,
        // Int) function form with the caller's composer and 1.
        val body: @Composable () -> Unit = {
            SubcomposeAsyncImage(
                model = model,
                contentDescription = null,
                modifier = modifier,
                content = content as @Composable SubcomposeAsyncImageScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
