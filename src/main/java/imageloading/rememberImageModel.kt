/*
 * Builds a Coil ImageRequest and caches it per data value, using the platform context taken from
 * composition.
 */
package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest

/**
 * Coil's image request for [data], built once per data with [builder] applied (the request that
 * the shrinker outlined from the call sites of AsyncImage).
 */
@Composable
fun rememberImageModel(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}): ImageRequest {
    val context = LocalPlatformContext.current
    // The request is keyed only on data, so a changed builder or context with the same data reuses
    // the old request.
    return remember(data) { ImageRequest.Builder(context).data(data).apply(builder).build() }
}
