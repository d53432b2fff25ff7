package app.chat.ui

import T.Y_2
import X.m_2
import X.q_2

// Composable content drawing the "back" icon.
object BackButtonContent : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changed: Any?) {
        val composerInstance = composer as m_2
        // If the low two bits of changed equal 2 and x() returns true, K() is called and nothing
        // is drawn.
        if (((changed as Number).toInt() and 3) == 2 && (composerInstance as q_2).x()) {
            (composerInstance as q_2).K()
        } else {
            // 3120 and 4 are passed unchanged as the call's flag arguments.
            Y_2.b(A0.c_2.t(), "back", null, q0.v_2.b, composerInstance, 3120, 4)
        }
    }
}
