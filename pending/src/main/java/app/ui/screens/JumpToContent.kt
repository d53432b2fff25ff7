package app.ui.screens

import G.k_2
import G.n0_2
import I0.j_2
import T.Y_2
import T.k1_2
import W0.l
import Wc.g_2
import X.m_2
import X.q_2
import j2.r_2
import q0.v_2

/** Row with the "Jump To" label followed by an icon. */
object JumpToContent : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m_2
        // Bit 1 of the changed mask clear with bit 0 set means no input changed, so the composer
        // may skip the row if it allows skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).x()) {
            composer.K()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.l(j0.m_2.a, 75f, 16f)
            val verticalAlignment = j0.b_2.p
            val measurePolicy = n0_2.b(k_2.g(8f), verticalAlignment, composer, 54)
            val composerImpl = composer as q_2
            val compoundKey = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = j0.a_2.d(composer, modifier)
            val factory = j_2.b
            // Node creation steps must run in this order: start the node, create or reuse it, then
            // set policy, locals, key and modifier before children emit.
            composerImpl.U()
            if (composerImpl.O_3) {
                composerImpl.l(factory)
            } else {
                composerImpl.d0()
            }
            X.d_2.V(composer, measurePolicy, j_2.g)
            X.d_2.V(composer, localMap, j_2.f)
            val setCompoundKey = j_2.j
            // Store the compound key on a newly inserted node or when it changed.
            if (composerImpl.O_3 || composerImpl.G() != compoundKey) {
                r_2.G(compoundKey, composerImpl, compoundKey, setCompoundKey)
            }
            X.d_2.V(composer, materialized, j_2.d)
            // The label uses 18 sp text in the content color; the icon below reuses that color.
            val fontSize = g_2.Q(18)
            val contentColor = v_2.f
            val fontFamily = W0.e_2.a
            k1_2.b("Jump To", null, contentColor, fontSize, null, l.j, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                    0, 130962)
            // The icon has an empty content description, so accessibility services will not
            // announce it separately.
            Y_2.b(e6.h_2.J(), "", null, contentColor, composer, 3120, 4)
            composerImpl.p(true)
        }
        return Unit
    }
}
