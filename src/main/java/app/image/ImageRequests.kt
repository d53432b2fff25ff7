/*
 * Builds a Coil image request for data and remembers it across recompositions.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest

/**
 * The image request for data, built with the given builder steps and kept for as long as data
 * stays the same.
 */
@Composable
fun rememberImageRequest(data: Any?, builder: ImageRequest.Builder.() -> ImageRequest.Builder): ImageRequest {
    val context = LocalPlatformContext.current
    // The key is data alone, so a new builder lambda or context keeps the old request.
    return remember(data) { ImageRequest.Builder(context).data(data).builder().build() }
}
