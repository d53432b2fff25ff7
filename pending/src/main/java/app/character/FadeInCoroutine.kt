package app.character

import androidx.compose.animation.core.Animatable
import A.f_2

suspend fun fadeInCoroutine(
    animatable: Animatable
) { animatable.animateTo(1f, f_2.t(500, 0, null, 6)) }
