package app.character

import A.O_2
import q0.P_2

/** Content of an animated visibility: a moving logo over a translucent background. */
object AnimatedIconContent : (z.t, X.m_2, Int) -> Unit {

    override fun invoke(scope: z.t, composer: X.m_2, flags: Int) {

        // Animates between 100 and 0 with a 2000 ms tween, and the 2 passed to the repeat wrapper
        // repeats it.
        val animation: O_2 = A.f_2.j(
            A.f_2.r("", composer, 0),
            100f,
            0f,
            A.J0_2.a,
            A.f_2.q(A.f_2.t(2000, 0, null, 6), 2, 4),
            "",
            composer,
            229816,
            0
        )

        val modifier = j0.m_2.a
        // A 0.1 alpha copy of a colour, giving the background its translucency.
        val background = androidx.compose.foundation.a_2.b(modifier, q0.v_2.b(q0.v_2.b, 0.1f), P_2.a)

        // Box layout node with centred content
        val measurePolicy = G.p_2.e(j0.b_2.e, false)
        val composerImpl = composer as X.q_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = j0.a_2.d(composer, background)
        val constructor = I0.j_2.b
        composerImpl.U()
        // A new node is created only on first composition; otherwise the existing node is reused.
        if (composerImpl.O_3) {
            composerImpl.l(constructor)
        } else {
            composerImpl.d0()
        }
        X.d_2.V(composer, measurePolicy, I0.j_2.g)
        X.d_2.V(composer, localMap, I0.j_2.f)
        val setCompositeKeyHash = I0.j_2.j
        // The key hash is written again only when it is new or differs from the stored one.
        if (composerImpl.O_3 || composerImpl.G() != compositeKeyHash) {
            j2.r_2.G(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        X.d_2.V(composer, materialized, I0.j_2.d)

        val iconModifier = androidx.compose.foundation.layout.c_2.c(modifier, 0.5f)

        // remembered layer block, recreated when the animation changes
        composerImpl.Q(1137646872)
        // The block is cached in the slot table and rebuilt only when the animation object changes
        // or the slot is still empty.
        val changed = composerImpl.f(animation)
        var layerBlock = composerImpl.G()
        if (changed || layerBlock == X.l.a) {
            layerBlock = PulseLayerBlock(animation, 0)
            composerImpl.a0(layerBlock)
        }
        composerImpl.p(false)

        val layered = androidx.compose.ui.graphics.a_2.a(iconModifier, layerBlock as (q0.T_2) -> Unit)
        Wc.g_2.l(e6.n_2.A(composer, R.drawable.logo_line), null, layered, null, null, 0f, null, composer, 48, 120)
        // Closes the node opened above; it must pair with the start call or the group structure
        // breaks.
        composerImpl.p(true)
    }
}
