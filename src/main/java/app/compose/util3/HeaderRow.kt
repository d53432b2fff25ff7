/*
 * Composes a header row directly against the composer's API. It opens a restart group and skips
 * when content and the flags are unchanged. Otherwise it emits a Row layout node by hand, at least
 * 48 dp tall, with a semi-bold white title weighted to fill the row. It then registers
 * HeaderRestart so the row can recompose on its own. The compat shims supply the measure policy,
 * the modifier and the node setters, called in a fixed order so that each one meets its own
 * remembered slot.
 */
package app.compose.util3

import badge.HeaderRestart
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun HeaderRow(modifier: Modifier?, content: String, onAction: Function0<*>?, composer: Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    // This must pair with endRestartGroup below on every path, the skip branch included.
    c.startRestartGroup(-1539502184)
    val base = changed or 6
    // Only content is compared. With changed 0, an unchanged content gives 6 or 16 or 0x180 =
    // 0x196, and a changed one gives 6 or 32 or 0x180 = 0x1A6. If the caller already set bits in
    // 0x30, they are kept as they are.
    val dirty = (if ((changed and 0x30) == 0) base or (if (c.changed(content)) 32 else 16) else base) or 0x180
    val resolvedModifier: Modifier?
    val resolvedAction: Function0<*>?
    if ((dirty and 0x93) == 146 && c.skipping) {
        c.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedAction = onAction
    } else {
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val rowModifier = app.compat.PaddingModifierShim.paddingSides(
            app.compat.SizeModifierShim.heightIn(emptyModifier, 48f, Float.NaN), 16f, 4f, 8f, 0f, 8
        )
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val measurePolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, verticalAlignment, c, 48)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(c, rowModifier)
        val factory = app.compat.ComposeUiNodeShim.constructor
        // The node is created on first insertion and reused afterwards, so the setters below act
        // on the same node on every pass.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        // Each setNode reads and writes the next remembered slot, so these setters must keep this
        // order for each to compare against its own previous value.
        app.compat.RuntimeShim.setNode(c, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(c, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        // The key hash follows the same rule: it is compared with its slot before being set.
        if (c.inserting || c.rememberedValue() != keyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        app.compat.RuntimeShim.setNode(c, materialized, app.compat.ComposeUiNodeShim.setModifier)
        // Weight 1 with fill gives the title all the width the row has left.
        val textModifier = app.compat.RowScopeShim.INSTANCE.weightModifier(emptyModifier, 1f, true)
        val fontSize = app.compat.MergedWidgetShim.sp(16)
        val lineHeight = app.compat.MergedWidgetShim.sp(16)
        val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val color = androidx.compose.ui.graphics.Color.White.value.toLong()
        resolvedModifier = emptyModifier
        // (dirty shr 3) and 0xe moves content's flag bits from bits 4 to 6 of dirty into bits 1 to
        // 3, the slot of Text's first argument. So 0x1A6 yields 4 and 0x196 yields 2.
        app.compat.MaterialTextShim.text(content, textModifier, color, fontSize, null, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c, ((dirty shr 3) and 0xe) or 0x30d80, 6, 130000)
        // The empty replace group keeps this position in the slot table so that group keys stay
        // aligned across passes.
        c.startReplaceGroup(-1875076740)
        c.endReplaceGroup()
        // Ends the node opened by startReusableNode; the restart group closes after both branches
        // join.
        c.endNode()
        // `onAction` is never invoked here. The restart block receives null.
        resolvedAction = null
    }
    // endRestartGroup returns null when nothing in the group can be recomposed on its own, and
    // then no restart block is registered.
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(HeaderRestart(resolvedModifier, content, resolvedAction, changed, 2))
    }
}
