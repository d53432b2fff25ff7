package app.character

import A.e_2
import A.f_2

suspend fun resetAndFadeCoroutine(

    stateHolder: y0.a_2,
    animatable: e_2

) {

    (stateHolder as y0.b_2).a(0)
    // Jumps to 0.6 with no animation, then springs down to 0.
    animatable.snapTo(0.6f)
    animatable.animateTo(0f, f_2.s(20f, null, 5))
}
