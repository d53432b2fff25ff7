package app.subscription

import app.character.CharacterScreenContent
import app.helpers.ComposeHelpers
import app.ui.main.ContentTransformLambda
import app.ui.main.IconButtonUtils
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.Color

/**
 * Draws a card: a header with an animated icon and title, then a body with subtitle and an
 * optional value line.
 */
class MessageLambda(val enabled: Boolean, val title: String, val titleColor: androidx.compose.runtime.State<*>, val subtitle: String, val value: String?, val valueColor: androidx.compose.runtime.State<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Bits masked by 3 equal 2 only when nothing changed, which permits skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
            val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val top = G.k_2.a
            val spacing = 8f
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            // A column with 8 units between children, centred horizontally.
            val columnPolicy = G.w_2.a(G.k_2.i(spacing, verticalAlignment), horizontalAlignment, composer, 54)
            val impl = composer as androidx.compose.runtime.Composer
            val columnKey = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap
            val columnModifier = j0.a_2.d(composer, fillModifier)
            val factory = I0.j_2.b
            // Outer column node
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = I0.j_2.g
            X.d_2.V(composer, columnPolicy, setMeasurePolicy)
            val setLocals = I0.j_2.f
            X.d_2.V(composer, columnLocals, setLocals)
            val setCompoundKey = I0.j_2.j
            if (impl.inserting || impl.rememberedValue() != columnKey) {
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
            val headerKey = impl.compoundKeyHash
            val headerLocals = impl.currentCompositionLocalMap
            val headerModifier = j0.a_2.d(composer, headerPadded)
            // Header column node
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            X.d_2.V(composer, headerPolicy, setMeasurePolicy)
            X.d_2.V(composer, headerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != headerKey) {
                j2.r_2.G(headerKey, impl, headerKey, setCompoundKey)
            }
            X.d_2.V(composer, headerModifier, setModifier)

            val item = CharacterScreenContent(titleColor, 1)
            // Animates the icon content whenever enabled flips.
            O4.A_2.b(enabled, modifier, ContentTransformLambda(17), null, "", null,
                f0.b_2.b(-1705254179, item, composer), composer, 1597872, 40)

            val color = (titleColor.value as androidx.compose.ui.graphics.Color).a
            IconButtonUtils.TitleText(null, title, color, composer, 0)
            // Closes the header column; the body column is a sibling inside the outer one.
            impl.endNode()

            val bodyPadded = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 1f),
                    if (enabled) Color.Transparent.value.toLong() else q0.P_2.d(4279963947L), q0.P_2.a),
                smallSpacing, spacing)
            val bodyPolicy = G.w_2.a(G.k_2.i(spacing, verticalAlignment), horizontalAlignment, composer, 54)
            val bodyKey = impl.compoundKeyHash
            val bodyLocals = impl.currentCompositionLocalMap
            val bodyModifier = j0.a_2.d(composer, bodyPadded)
            // Body column node
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            X.d_2.V(composer, bodyPolicy, setMeasurePolicy)
            X.d_2.V(composer, bodyLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != bodyKey) {
                j2.r_2.G(bodyKey, impl, bodyKey, setCompoundKey)
            }
            X.d_2.V(composer, bodyModifier, setModifier)

            val size = IconButtonUtils.toSp(12)
            val step = IconButtonUtils.toSp(12)
            val textStyle = androidx.compose.ui.text.font.FontWeight.SemiBold
            val brush = Color.White.value.toLong()
            T.k1_2.b(subtitle, null, brush, size, null, textStyle, null, 0L, null, null, step, 0, false, 0, 0, null, null, composer, 200064, 6, 130002)

            // This group wraps the optional value line so its presence or absence does not shift
            // later slots.
            impl.startReplaceGroup(-204015231)
            val valueText = value
            if (valueText != null) {
                val weightModifier = ComposeHelpers.applyFraction(modifier, 0.8f)
                val valueSize = IconButtonUtils.toSp(10)
                val valueStep = IconButtonUtils.toSp(10)
                val color3 = (valueColor.value as androidx.compose.ui.graphics.Color).a
                T.k1_2.b(valueText, weightModifier, color3, valueSize, null, null, null, 0L, null, null, valueStep, 0, false, 0, 0,
                    null, copy-p1EtxEg$default reduced to (style, color, fontSize, ?, ?, letterSpacing, textDecoration, shadow, lineHeight, ?, ?, mask): mask 16646012: androidx.compose.ui.text.TextStyle.Default.copy(color = Color(0L.toULong()), fontSize = 0L, letterSpacing = 0L, lineHeight = 0L), composer, 3120,
                    6, 64496)
            }
            // Closes the value group, then the body column and the outer column, in that order.
            android.support.v4.media.c_2.A(impl, false, true, true)
        }
        return Unit
    }
}
