package app.character

import A.e_2
import A.f_2

suspend fun fadeInCoroutine(
    animatable: e_2
) { animatable.animateTo(1f, f_2.t(500, 0, null, 6)) }
