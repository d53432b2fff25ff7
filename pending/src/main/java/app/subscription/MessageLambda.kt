package app.subscription

import app.character.CharacterScreenContent
import app.helpers.ComposeHelpers
import app.ui.main.ContentTransformLambda
import app.ui.main.IconButtonUtils
import kotlin.jvm.functions.Function2

/**
 * Draws a card: a header with an animated icon and title, then a body with subtitle and an
 * optional value line.
 */
class MessageLambda(val enabled: Boolean, val title: String, val titleColor: X.T0_2<*>, val subtitle: String, val value: String?, val valueColor: X.T0_2<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as X.m_2
        // Bits masked by 3 equal 2 only when nothing changed, which permits skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as X.q_2).x()) {
            composer.K()
        } else {
            val modifier = j0.m_2.a
            val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
            val horizontalAlignment = j0.b_2.w
            val top = G.k_2.a
            val spacing = 8f
            val verticalAlignment = j0.b_2.p
            // A column with 8 units between children, centred horizontally.
            val columnPolicy = G.w_2.a(G.k_2.i(spacing, verticalAlignment), horizontalAlignment, composer, 54)
            val impl = composer as X.q_2
            val columnKey = impl.P
            val columnLocals = impl.m()
            val columnModifier = j0.a_2.d(composer, fillModifier)
            val factory = I0.j_2.b
            // Outer column node
            impl.U()
            if (impl.O_3) {
                impl.l(factory)
            } else {
                impl.d0()
            }
            val setMeasurePolicy = I0.j_2.g
            X.d_2.V(composer, columnPolicy, setMeasurePolicy)
            val setLocals = I0.j_2.f
            X.d_2.V(composer, columnLocals, setLocals)
            val setCompoundKey = I0.j_2.j
            if (impl.O_3 || impl.G() != columnKey) {
                j2.r_2.G(columnKey, impl, columnKey, setCompoundKey)
            }
            val setModifier = I0.j_2.d
            X.d_2.V(composer, columnModifier, setModifier)

            // Header fills the width with top padding of 16, then 4 more horizontally.
            val headerBase = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1f),
                0f, 16f, 0f, 0f, 13)
            val smallSpacing = 4f
            val headerPadded = androidx.compose.foundation.layout.a_2.m(headerBase, smallSpacing, 0f, 2)
            val headerPolicy = G.w_2.a(G.k_2.i(smallSpacing, verticalAlignment), horizontalAlignment, composer, 54)
            val headerKey = impl.P
            val headerLocals = impl.m()
            val headerModifier = j0.a_2.d(composer, headerPadded)
            // Header column node
            impl.U()
            if (impl.O_3) {
                impl.l(factory)
            } else {
                impl.d0()
            }
            X.d_2.V(composer, headerPolicy, setMeasurePolicy)
            X.d_2.V(composer, headerLocals, setLocals)
            if (impl.O_3 || impl.G() != headerKey) {
                j2.r_2.G(headerKey, impl, headerKey, setCompoundKey)
            }
            X.d_2.V(composer, headerModifier, setModifier)

            val item = CharacterScreenContent(titleColor, 1)
            // Animates the icon content whenever enabled flips.
            O4.A_2.b(enabled, modifier, ContentTransformLambda(17), null, "", null,
                f0.b_2.b(-1705254179, item, composer), composer, 1597872, 40)

            val color = (titleColor.value as q0.v_2).a
            IconButtonUtils.TitleText(null, title, color, composer, 0)
            // Closes the header column; the body column is a sibling inside the outer one.
            impl.p(true)

            val bodyPadded = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 1f),
                    if (enabled) q0.v_2.j else q0.P_2.d(4279963947L), q0.P_2.a),
                smallSpacing, spacing)
            val bodyPolicy = G.w_2.a(G.k_2.i(spacing, verticalAlignment), horizontalAlignment, composer, 54)
            val bodyKey = impl.P
            val bodyLocals = impl.m()
            val bodyModifier = j0.a_2.d(composer, bodyPadded)
            // Body column node
            impl.U()
            if (impl.O_3) {
                impl.l(factory)
            } else {
                impl.d0()
            }
            X.d_2.V(composer, bodyPolicy, setMeasurePolicy)
            X.d_2.V(composer, bodyLocals, setLocals)
            if (impl.O_3 || impl.G() != bodyKey) {
                j2.r_2.G(bodyKey, impl, bodyKey, setCompoundKey)
            }
            X.d_2.V(composer, bodyModifier, setModifier)

            val size = IconButtonUtils.toSp(12)
            val step = IconButtonUtils.toSp(12)
            val textStyle = W0.l.g
            val brush = q0.v_2.f
            T.k1_2.b(subtitle, null, brush, size, null, textStyle, null, 0L, null, null, step, 0, false, 0, 0, null, null, composer, 200064, 6, 130002)

            // This group wraps the optional value line so its presence or absence does not shift
            // later slots.
            impl.Q(-204015231)
            val valueText = value
            if (valueText != null) {
                val weightModifier = ComposeHelpers.applyFraction(modifier, 0.8f)
                val valueSize = IconButtonUtils.toSp(10)
                val valueStep = IconButtonUtils.toSp(10)
                val color3 = (valueColor.value as q0.v_2).a
                T.k1_2.b(valueText, weightModifier, color3, valueSize, null, null, null, 0L, null, null, valueStep, 0, false, 0, 0,
                    null, R0.I_2.b(R0.I_2.d, 0L, 0L, null, null, 0L, c1.h_2.d, null, 0L, null, null, 16773119), composer, 3120,
                    6, 64496)
            }
            // Closes the value group, then the body column and the outer column, in that order.
            android.support.v4.media.c_2.A(impl, false, true, true)
        }
        return Unit
    }
}
