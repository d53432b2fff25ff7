package app.compose.util3

import badge.HeaderRestart
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun HeaderRow(modifier: Modifier?, content: String, onAction: Function0<*>?, composer: Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1539502184)
    val base = changed or 6
    val dirty = (if ((changed and 0x30) == 0) base or (if (c.changed(content)) 32 else 16) else base) or 0x180
    val resolvedModifier: Modifier?
    val resolvedAction: Function0<*>?
    if ((dirty and 0x93) == 146 && c.skipping) {
        c.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedAction = onAction
    } else {
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.e(emptyModifier, 48f, Float.NaN), 16f, 4f, 8f, 0f, 8
        )
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val measurePolicy = G.n0_2.b(G.k_2.a, verticalAlignment, c, 48)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = j0.a_2.d(c, rowModifier)
        val factory = I0.j_2.b
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        X.d_2.V(c, measurePolicy, I0.j_2.g)
        X.d_2.V(c, localMap, I0.j_2.f)
        val setKeyHash = I0.j_2.j
        if (c.inserting || c.rememberedValue() != keyHash) {
            j2.r_2.G(keyHash, c, keyHash, setKeyHash)
        }
        X.d_2.V(c, materialized, I0.j_2.d)
        val textModifier = G.r0_2.a.a(emptyModifier, 1f, true)
        val fontSize = Wc.g_2.Q(16)
        val lineHeight = Wc.g_2.Q(16)
        val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val color = androidx.compose.ui.graphics.Color.White.value.toLong()
        resolvedModifier = emptyModifier
        T.k1_2.b(content, textModifier, color, fontSize, null, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c, ((dirty shr 3) and 0xe) or 0x30d80, 6, 130000)
        // The empty replace group keeps this position in the slot table so that group keys stay
        // aligned across passes.
        c.startReplaceGroup(-1875076740)
        c.endReplaceGroup()
        c.endNode()
        // `onAction` is never invoked here. The restart block receives null.
        resolvedAction = null
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(HeaderRestart(resolvedModifier, content, resolvedAction, changed, 2))
    }
}
