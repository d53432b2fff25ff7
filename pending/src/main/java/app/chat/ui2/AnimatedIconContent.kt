package app.chat.ui2

import app.status.StatusStep
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

/**
 * Animated content showing the icon of [status] in a row and, while [loadingCheck]
 * returns true, its label next to it.
 */
class AnimatedIconContent(
    @JvmField val status: StatusStep,
    @JvmField val loadingCheck: Function0<*>,
    @JvmField val isActive: Boolean,
    @JvmField val tint: androidx.compose.ui.graphics.Brush?,
) : kotlin.jvm.functions.Function4 {

    override fun d(
        scope: Any?,
        targetState: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        val active = targetState as Boolean
        val composer = composerArg as androidx.compose.runtime.Composer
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
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        val rowPolicy = G.w_2.a(G.k_2.i(2f, androidx.compose.ui.Alignment.Companion.CenterVertically), verticalAlignment, composer, 54)
        val impl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = j0.a_2.d(composer, modifierCompanion)
        val factory = I0.j_2.b
        // Starts a layout node: a new node is created during first composition, otherwise the
        // existing one is reused.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        X.d_2.V(composer, rowPolicy, I0.j_2.g)
        X.d_2.V(composer, localMap, I0.j_2.f)
        val setHash = I0.j_2.j
        // The composite key hash is written only on first composition or when it has changed, so
        // unchanged recompositions skip the write.
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            j2.r_2.G(compositeKeyHash, impl, compositeKeyHash, setHash)
        }
        X.d_2.V(composer, materialized, I0.j_2.d)
        val iconModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 32f)
        Wc.g_2.l(e6.n_2.A(composer, iconRes), "", iconModifier, null, null, 0.0f, null, composer, 432, 120)
        // The group around the optional label keeps slot positions stable whether or not the label
        // is shown.
        impl.startReplaceGroup(-1984905567)
        if (loadingCheck.invoke() as Boolean) {
            val fontSize = Wc.g_2.Q(10)
            val lineHeight = Wc.g_2.Q(10)
            // Inactive rows use a fixed colour and ignore tint; an active row with a null tint
            // passes null as the brush.
            val brush = if (isActive) {
                tint
            } else {
                SolidColor(Color(q0.P_2.d(4283782752L).toULong()))
            }
            val unspecified = e1.m_2.c
            val background = Color.Unspecified.value.toLong
            val spanStyle = androidx.compose.ui.text.SpanStyle(
                brush, Float.NaN, unspecified, null, null, null, null, null,
                unspecified, null, null, null, background, null, null, null,
            )
            val paragraphStyle = R0.r_2(
                Int.MIN_VALUE, Int.MIN_VALUE, unspecified, null, null, null, 0, Int.MIN_VALUE, null,
            )
            val textStyle = TextStyle.Default.merge(spanStyle).merge(paragraphStyle) (TextStyle(SpanStyle, ParagraphStyle, PlatformTextStyle?) is internal; null is null)
            T.k1_2.b(
                status.label, null, 0L, fontSize, null, null, null, 0L, null, null, lineHeight,
                0, false, 0, 0, null, textStyle, composer, 3072, 6, 64502,
            )
        }
        // Closes the label group first and then the row node started above; reversing the order
        // would leave the composer unbalanced.
        impl.endReplaceGroup()
        impl.endNode()
        return Unit
    }
}
