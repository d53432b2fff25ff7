package app.character

import A.e_2
import A.f_2
import A.F_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun animationSequenceCoroutine(

    scope: CoroutineScope,
    ball: e_2,
    text: e_2,
    stateHolder: y0.a_2,
    alpha: e_2,
    scale: e_2

) {

    delay(400)
    // The text fade is launched separately so it runs during the ball animation.
    scope.launch { fadeInCoroutine(text) }
    // Suspends, so the last two launches start only when the ball animation finishes, about 700 ms
    // after entry.
    ball.animateTo(1.0f, f_2.t(300, 0, F_2.b, 2))
    scope.launch { resetAndFadeCoroutine(stateHolder, alpha) }
    scope.launch { scaleUpCoroutine(scale) }
}
