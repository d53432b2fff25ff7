/*
 * Builds a placeholder with opacity 20 and no direction, then passes it to the wrapped
 * Animatable's animate call with a zero duration.
 */
package app.character

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ads.PlaceholderUtils

class DelayedPlaceholderLoad (private val source: Animatable<Float, AnimationVector1D>) {
    suspend fun load() {
        val placeholder = PlaceholderUtils.createPlaceholder(
            opacity = 20.0f,
            direction = null
        )

        source.animate(
            durationMillis = 0.0f,
            color = placeholder,
        )
    }
}
