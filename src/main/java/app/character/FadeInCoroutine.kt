package app.character

import androidx.compose.animation.core.Animatable
import A.f_2

suspend fun fadeInCoroutine(
    animatable: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
) { animatable.animateTo(1f, f_2.t(500, 0, null, 6)) }
