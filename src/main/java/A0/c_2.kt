package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.image.rememberImageRequest
import coil3.request.ImageRequest

/** The app composable of this shrinker bag that the callers reach with an explicit composer. */
object c_2 {
    /** rememberImageRequest(data, builder); the second argument is defaulted ($default mask 2). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun H(
        data: Any?, unused: Any?, builder: (ImageRequest.Builder) -> ImageRequest.Builder, composer: Composer, changed: Int,
    ): ImageRequest {
        var request: ImageRequest? = null
        val content: @Composable () -> Unit = { request = rememberImageRequest(data, builder) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return request!!
    }
}
