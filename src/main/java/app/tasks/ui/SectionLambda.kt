/*
 * Wraps caller-supplied composable content in a box node filled with the theme's background color
 * and holding a cropped full-size image, emitting the layout node directly through the composer.
 * The image is emitted first and the content after it inside the same node, which is then closed.
 * Only kind 0 is handled.
 */
package app.tasks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import app.feedback.SwitchLambda
import androidx.compose.material.Colors
import androidx.compose.ui.Alignment
import app.compat.BoxMeasurePolicyShim
import app.compat.ComposeUiNodeShim
import app.compat.ComposedModifierShim
import app.compat.DrawOutlineShim
import app.compat.MaterialLocalColorsShim
import app.compat.PainterViewModelShim
/**
 * Shared composable slots: kind 0 wraps content in a themed box with a background image (the task
 * page's), any other kind shows a lazy-list item (in SectionLambdaKinds).
 */
class SectionLambda(val kind: Int): Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(subject: Any?, composerArg: Any?, changedArg: Any?): Unit {
        when (kind) {
            0 -> {
                val content = subject as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                var changedValue = (changedArg as Number).toInt()
                // When the caller's flags say nothing about the content, the composer compares it
                // with its last value and records 4 for different or 2 for same.
                if (changedValue and 6 == 0) {
                    changedValue = changedValue or if (composer.changed(content)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping
                if (changedValue and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = Modifier.background(
                        (composer.consume(MaterialLocalColorsShim.localColors) as Colors).background,
                        RectangleShape
                    )
                    // Emit the box layout node by hand
                    val measurePolicy = BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, current composition locals and materialized modifier are
                    // gathered first, then written into the node once it is started.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierShim.materializeModifier(composer, background)
                    val constructor = ComposeUiNodeShim.constructor
                    composer.startReusableNode()
                    // A new node is created on first composition; on later compositions the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // value remembered at this slot, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        DrawOutlineShim.setCompoundKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, ComposeUiNodeShim.setModifier)
                    // The image fills the box and is drawn through SwitchLambda(20) as its
                    // content-draw block.
                    val modifier = Modifier.fillMaxSize(1.0f).drawWithContent(SwitchLambda(20) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
                    val contentScale = ContentScale.Crop
                    app.compat.MergedWidgetShim.image(PainterViewModelShim.painterResource(composer, 2131231105), "", modifier, null, contentScale, 0.0f, null, composer, 24624, 104)
                    // Only the content's own change bits are forwarded, letting the content decide
                    // its own skipping.
                    content.invoke(composer, changedValue and 0xE)
                    // This must pair with startReusableNode above; leaving it out would unbalance
                    // the composer's node stack.
                    composer.endNode()
                }
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }

    /**
     * Shared instance for the kind 0 slot.
     */
    companion object {
        @JvmField
        val contentInstance = SectionLambda(0)
    }
}
