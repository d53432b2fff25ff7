/*
 * Runs an entry sequence. After a 400 ms wait, the text fades in while the ball animates to 1.
 * Once the ball finishes, a haptic pulse with an alpha flash and a scale-up start together.
 */
package app.character

import androidx.compose.animation.core.Animatable
import app.compat.AnimationSpecShim
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.LinearOutSlowInEasing

suspend fun animationSequenceCoroutine(

    scope: CoroutineScope,
    ball: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    text: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    stateHolder: androidx.compose.ui.hapticfeedback.HapticFeedback,
    alpha: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    scale: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

) {

    delay(400)
    scope.launch { fadeInCoroutine(text) }
    // animateTo suspends here, so the two launches below start only after the ball reaches 1. The
    // launched jobs are not awaited, so this function returns while they still run in scope.
    ball.animateTo(1.0f, AnimationSpecShim.tween(300, 0, LinearOutSlowInEasing, 2))
    scope.launch { resetAndFadeCoroutine(stateHolder, alpha) }
    scope.launch { scaleUpCoroutine(scale) }
}
