/*
 * Plays a long-press haptic, jumps the value to 0.6 at once, then springs it back to 0, suspending
 * until the spring ends.
 */
package app.character

import androidx.compose.animation.core.Animatable
import app.compat.AnimationSpecShim
suspend fun resetAndFadeCoroutine(

    stateHolder: androidx.compose.ui.hapticfeedback.HapticFeedback,
    animatable: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

) {

    stateHolder.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
    // snapTo stops any animation already running on this value before setting it, so a repeated
    // call restarts from 0.6.
    animatable.snapTo(0.6f)
    animatable.animateTo(0f, AnimationSpecShim.spring(20f, null, 5))
}
