package app.chat.ui4

import G0.M_2

object AnimatedVisibilityIcon : G9.l<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val scope = o as z.t
        val composer = o1 as X.m_2
        (o2 as Number).toInt()
        val p: j0.p_2 = P4.a_2.F(j0.m_2.a, 1.5F)
        val c: M_2 = G0.i_2.c
        // Draws the drawable resource with a fixed modifier and alignment; the trailing integers
        // are Compose changed and default masks.
        Wc.g_2.l(e6.n_2.A(composer, 2131231024), null, p, null, c, 0.0F, null, composer, 25008, 104)
        return Unit
    }
}
