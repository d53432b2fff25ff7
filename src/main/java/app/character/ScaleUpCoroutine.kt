/*
 * Grows a value to 2.5 over a tween given 1000 with fast-out-slow-in easing. In the entry sequence
 * it starts once the ball reaches 1.
 */
package app.character

import androidx.compose.animation.core.Animatable
import app.compat.AnimationSpecShim
import androidx.compose.animation.core.FastOutSlowInEasing

suspend fun scaleUpCoroutine(
    animatable: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
) { animatable.animateTo(2.5f, AnimationSpecShim.tween(1000, 0, FastOutSlowInEasing, 2)) }
