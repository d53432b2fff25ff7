package app.ui.screens

import G.k_2
import G.n0_2
import I0.j_2
import T.Y_2
import T.k1_2
import androidx.compose.ui.text.font.FontWeight
import Wc.g_2
import androidx.compose.runtime.Composer
import j2.r_2
import androidx.compose.ui.graphics.Color

/** Row with the "Jump To" label followed by an icon. */
object JumpToContent : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bit 1 of the changed mask clear with bit 0 set means no input changed, so the composer
        // may skip the row if it allows skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 75f, 16f)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            val measurePolicy = n0_2.b(k_2.g(8f), verticalAlignment, composer, 54)
            val composerImpl = composer as Composer
            val compoundKey = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = j0.a_2.d(composer, modifier)
            val factory = j_2.b
            // Node creation steps must run in this order: start the node, create or reuse it, then
            // set policy, locals, key and modifier before children emit.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            X.d_2.V(composer, measurePolicy, j_2.g)
            X.d_2.V(composer, localMap, j_2.f)
            val setCompoundKey = j_2.j
            // Store the compound key on a newly inserted node or when it changed.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                r_2.G(compoundKey, composerImpl, compoundKey, setCompoundKey)
            }
            X.d_2.V(composer, materialized, j_2.d)
            // The label uses 18 sp text in the content color; the icon below reuses that color.
            val fontSize = g_2.Q(18)
            val contentColor = Color.White.value.toLong()
            val fontFamily = androidx.compose.ui.text.font.FontFamily.Default
            k1_2.b("Jump To", null, contentColor, fontSize, null, androidx.compose.ui.text.font.FontWeight.Black, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                    0, 130962)
            // The icon has an empty content description, so accessibility services will not
            // announce it separately.
            Y_2.b(e6.h_2.J(), "", null, contentColor, composer, 3120, 4)
            composerImpl.endNode()
        }
        return Unit
    }
}
