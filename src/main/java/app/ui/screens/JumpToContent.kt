/*
 * Lays out one row holding a bold white "Jump To" label and a right-arrow icon, creating the row's
 * layout node on first composition and reusing it afterwards.
 */
package app.ui.screens

import app.compat.ArrangementShim
import app.compat.RowMeasurePolicyShim
import app.compat.ComposeUiNodeShim
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import androidx.compose.ui.text.font.FontWeight
import app.compat.MergedWidgetShim
import androidx.compose.runtime.Composer
import app.compat.DrawOutlineShim
import androidx.compose.ui.graphics.Color

/** Row with the "Jump To" label followed by an icon. */
object JumpToContent : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the Composer and p2 holds the change flags. When their low two bits equal 2 and the
     * composer can skip, the previous row is kept unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Adds 75 of horizontal and 16 of vertical padding around the row.
            val modifier = app.compat.PaddingModifierShim.paddingSymmetric(androidx.compose.ui.Modifier.Companion, 75f, 16f)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            // Children are spaced 8 apart and centered vertically.
            val measurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(ArrangementShim.spacedBy(8f), verticalAlignment, composer, 54)
            val composerImpl = composer as Composer
            val compoundKey = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
            val factory = ComposeUiNodeShim.constructor
            // The node opened here is closed by the endNode below, so the text and the icon become
            // its children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, measurePolicy, ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, localMap, ComposeUiNodeShim.setResolvedCompositionLocals)
            val setCompoundKey = ComposeUiNodeShim.setCompositeKeyHash
            // Store the compound key on a newly inserted node or when it changed.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                DrawOutlineShim.setCompoundKeyHash(compoundKey, composerImpl, compoundKey, setCompoundKey)
            }
            app.compat.RuntimeShim.setNode(composer, materialized, ComposeUiNodeShim.setModifier)
            val fontSize = MergedWidgetShim.sp(18)
            val contentColor = Color.White.value.toLong()
            val fontFamily = androidx.compose.ui.text.font.FontFamily.Default
            // Fixed English text in white at 18 sp, using the heaviest font weight.
            MaterialTextShim.text("Jump To", null, contentColor, fontSize, null, androidx.compose.ui.text.font.FontWeight.Black, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                    0, 130962)
            // The icon uses the same white tint and an empty content description.
            MaterialIconShim.iconVector(app.compat.KoinBindIconShim.keyboardArrowRight(), "", null, contentColor, composer, 3120, 4)
            composerImpl.endNode()
        }
        return Unit
    }
}
