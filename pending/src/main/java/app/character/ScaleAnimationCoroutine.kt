package app.character

import A.e_2
import A.f_2
import A.F_2

suspend fun scaleAnimationCoroutine(

    animatable: e_2

) {

    // Overshoots to 1.5, then settles at 1.0, taking 600 ms in total.
    animatable.animateTo(1.5f, f_2.t(300, 0, F_2.a, 2))
    animatable.animateTo(1.0f, f_2.t(300, 0, F_2.b, 2))
}
