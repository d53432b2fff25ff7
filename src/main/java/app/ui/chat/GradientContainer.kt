/*
 * Composable body that emits one full-size layout node and composes the given content inside it.
 * It first works out whether the content lambda changed, then either skips the group or builds the
 * node. To build it, it chains fill, the theme background and a horizontal two-color gradient into
 * a modifier, then creates or reuses the node. It sets the node's measure policy, composition
 * locals, key hash and modifier before invoking content and closing the node.
 */
package app.ui.chat

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors
import app.compat.MaterialLocalColorsShim
import androidx.compose.ui.Alignment.Companion
import androidx.compose.runtime.Composer
object GradientContainer : Function3<(Composer, Int) -> Unit, Composer, Int, Any> {
    // Fills the screen with the theme background and a two-color gradient, then lays out the content in a box.
    override fun invoke(
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ): Any {
        var flags = changed
        // When the caller left the content bits unset, this compares content with its previous
        // value. It records the result as 4 when content changed and 2 when it is the same.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as androidx.compose.runtime.Composer).changed(content)) 4 else 2)
        }
        // The group is skipped only when content is known to be unchanged and the composer allows
        // skipping.
        if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = app.compat.SizeModifierShim.fillMaxSize
            val colorsLocal = app.compat.MaterialLocalColorsShim.localColors
            val composerImpl = composer as androidx.compose.runtime.Composer
            val background = fill.background(
                (composerImpl.consume(colorsLocal) as Colors).background,
                RectangleShape
            )
            val startColor = Color(4279439918L).value.toLong()
            val start = Color(startColor.toULong())
            val endColor = Color(4281140265L).value.toLong()
            val gradient = app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(arrayOf(start, Color(endColor.toULong())), background, null, 0.3f, 2)
            val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, gradient)
            val factory = app.compat.ComposeUiNodeShim.constructor
            // A new node is created only while inserting, and the existing one is reused on
            // recomposition. The node setters below must run between startReusableNode and
            // endNode.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
            val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written only on first insert or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
            // Content receives only the bits kept by the 0xe mask as its changed argument.
            content.invoke(composer, flags and 0xe)
            composerImpl.endNode()
        }
        return Unit
    }
}
