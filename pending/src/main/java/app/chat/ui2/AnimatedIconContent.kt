package app.chat.ui2

import app.status.StatusStep

/**
 * Animated content showing the icon of [status] in a row and, while [loadingCheck]
 * returns true, its label next to it.
 */
class AnimatedIconContent(
    @JvmField val status: StatusStep,
    @JvmField val loadingCheck: Function0<*>,
    @JvmField val isActive: Boolean,
    @JvmField val tint: q0.q_2?,
) : G9.m_2 {

    override fun d(
        scope: Any?,
        targetState: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        val active = targetState as Boolean
        val composer = composerArg as X.m_2
        // Drawable ids: each step has one icon for the active and one for the inactive state.
        val iconRes = when (status.ordinal) {
            0 -> if (active) 2131231010 else 2131231011
            1 -> if (active) 2131231006 else 2131231007
            2 -> if (active) 2131231012 else 2131231013
            3 -> if (active) 2131231004 else 2131231005
            5 -> if (active) 2131231002 else 2131231003
            6 -> if (active) 2131231014 else 2131231015
            else -> if (active) 2131231006 else 2131231007
        }
        val modifierCompanion = j0.m_2.a
        val verticalAlignment = j0.b_2.w
        val rowPolicy = G.w_2.a(G.k_2.i(2f, j0.b_2.p), verticalAlignment, composer, 54)
        val impl = composer as X.q_2
        val compositeKeyHash = impl.P
        val localMap = impl.m()
        val materialized = j0.a_2.d(composer, modifierCompanion)
        val factory = I0.j_2.b
        // Starts a layout node: a new node is created during first composition, otherwise the
        // existing one is reused.
        impl.U()
        if (impl.O_3) {
            impl.l(factory)
        } else {
            impl.d0()
        }
        X.d_2.V(composer, rowPolicy, I0.j_2.g)
        X.d_2.V(composer, localMap, I0.j_2.f)
        val setHash = I0.j_2.j
        // The composite key hash is written only on first composition or when it has changed, so
        // unchanged recompositions skip the write.
        if (impl.O_3 || impl.G() != compositeKeyHash) {
            j2.r_2.G(compositeKeyHash, impl, compositeKeyHash, setHash)
        }
        X.d_2.V(composer, materialized, I0.j_2.d)
        val iconModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 32f)
        Wc.g_2.l(e6.n_2.A(composer, iconRes), "", iconModifier, null, null, 0.0f, null, composer, 432, 120)
        // The group around the optional label keeps slot positions stable whether or not the label
        // is shown.
        impl.Q(-1984905567)
        if (loadingCheck.invoke() as Boolean) {
            val fontSize = Wc.g_2.Q(10)
            val lineHeight = Wc.g_2.Q(10)
            // Inactive rows use a fixed colour and ignore tint; an active row with a null tint
            // passes null as the brush.
            val brush = if (isActive) {
                tint
            } else {
                q0.Y_2(q0.P_2.d(4283782752L))
            }
            val unspecified = e1.m_2.c
            val background = q0.v_2.k
            val spanStyle = R0.z_2(
                brush, Float.NaN, unspecified, null, null, null, null, null,
                unspecified, null, null, null, background, null, null, null,
            )
            val paragraphStyle = R0.r_2(
                Int.MIN_VALUE, Int.MIN_VALUE, unspecified, null, null, null, 0, Int.MIN_VALUE, null,
            )
            val textStyle = R0.I_2(spanStyle, paragraphStyle, null)
            T.k1_2.b(
                status.label, null, 0L, fontSize, null, null, null, 0L, null, null, lineHeight,
                0, false, 0, 0, null, textStyle, composer, 3072, 6, 64502,
            )
        }
        // Closes the label group first and then the row node started above; reversing the order
        // would leave the composer unbalanced.
        impl.p(false)
        impl.p(true)
        return Unit
    }
}
