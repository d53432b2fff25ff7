/*
 * Animates the given value to 1 with a tween given 500, suspending until it finishes or is
 * cancelled. The entry sequence uses it for the text fade.
 */
package app.character

import androidx.compose.animation.core.Animatable
import app.compat.AnimationSpecShim
suspend fun fadeInCoroutine(
    animatable: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
) { animatable.animateTo(1f, AnimationSpecShim.tween(500, 0, null, 6)) }
