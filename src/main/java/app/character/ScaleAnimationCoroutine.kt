/*
 * Pulses a value up to 1.5 with fast-out-slow-in easing, then back to 1 with linear-out-slow-in
 * easing, each step using a tween given 300. Because animateTo suspends, the second step starts
 * only after the first completes.
 */
package app.character

import androidx.compose.animation.core.Animatable
import app.compat.AnimationSpecShim
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

suspend fun scaleAnimationCoroutine(

    animatable: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

) {

    animatable.animateTo(1.5f, AnimationSpecShim.tween(300, 0, FastOutSlowInEasing, 2))
    animatable.animateTo(1.0f, AnimationSpecShim.tween(300, 0, LinearOutSlowInEasing, 2))
}
