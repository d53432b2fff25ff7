package app.character

import A.e_2
import A.f_2
import A.F_2

suspend fun scaleUpCoroutine(
    animatable: e_2
) { animatable.animateTo(2.5f, f_2.t(1000, 0, F_2.a, 2)) }
