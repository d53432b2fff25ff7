/*
 * Draws caller content inside a top-start box whose graphics-layer alpha animates toward 1 when
 * the flag is true and toward 0 when it is false. The change mask is completed with the composer's
 * own checks on the content and the flag. It is used to skip work when both are unchanged, and its
 * content bits are forwarded when the content is invoked. The layer block comes from StyleLambda
 * and is remembered per alpha State, and the companion exposes one shared instance.
 */
package app.chat.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.compat.BoxMeasurePolicyShim
/**
 * Shows the given content faded in or out by animating its alpha from the visibility flag.
 */
class ToggleContent : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(contentValue: Any?, visibleValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val content = contentValue as Function2<Any?, Any?, Any?>
        val visible = visibleValue as Boolean
        val composer = composerValue as Composer?
        val changed = (changedValue as Number).toInt()
        val contentFlags: Int
        // Bits 2 and 4 (mask 6) describe `content`: when the caller left them clear, 4 is added
        // for a changed instance and 2 for an unchanged one.
        if ((changed and 6) == 0) {
            contentFlags = (if ((composer as androidx.compose.runtime.Composer).changedInstance(content)) 4 else 2) or changed
        } else {
            contentFlags = changed
        }
        // Bits 16 and 32 do the same for `visible`. Example: a mask of 128 with both inputs
        // unchanged gives 128 or 2 or 16 = 146, and 146 and 0x93 is 146, so the box is skipped
        // while the composer is skipping.
        val flags = if ((changed and 0x30) == 0) {
            contentFlags or (if ((composer as androidx.compose.runtime.Composer).changed(visible)) 32 else 16)
        } else {
            contentFlags
        }
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((flags and 0x93) == 146 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val alpha = app.compat.AnimateFloatAsStateShim.animateFloatAsState(if (visible) 1.0f else 0.0f, null, 0.0f, "", composer, 3072, 22)
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(867697490)
            val alphaChanged = composerImpl.changed(alpha)
            var remembered = composerImpl.rememberedValue()
            // StyleLambda(alpha, 1) is rebuilt only when the alpha State instance changes or the
            // slot is Empty, so the graphicsLayer block is not recreated while only the animated
            // value moves.
            if (alphaChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                remembered = StyleLambda(alpha, 1)
                composerImpl.updateRememberedValue(remembered)
            }
            val layerBlock = remembered as (GraphicsLayerScope) -> Unit
            composerImpl.endReplaceGroup()
            val layerModifier = modifierCompanion.graphicsLayer(layerBlock)
            // Emit the box node that carries the alpha layer.
            val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, layerModifier)
            val factory = app.compat.ComposeUiNodeShim.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composerImpl, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
            val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composerImpl, nodeModifier, app.compat.ComposeUiNodeShim.setModifier)
            // `flags and 0xe` keeps only the content's bits as its change mask and drops the
            // visibility bits; the content draws inside the alpha box before endNode closes it.
            content.invoke(composerImpl, flags and 0xe)
            composerImpl.endNode()
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ToggleContent()
    }
}
