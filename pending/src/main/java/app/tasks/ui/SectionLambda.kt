package app.tasks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import app.boxes.BoxLayout
import app.character.CharacterPanel
import app.compose.ComposeUtils
import app.feedback.SwitchLambda
import app.graphics.ColorUtils
import app.layout.ImageDefaults
import app.lazy.LazyItemScope
import app.node.NodeSetters
import app.runtime.ComposeHelper
import app.services.ServiceLocator
import app.slots.ComposableListSlot
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.ui.Alignments
import app.ui.ModifierMaterializer
import app.compat.MergedWidgetShim
/**
 * Shared composable slots: kind 0 wraps content in a themed box with a background image, any other
 * kind shows a lazy-list item.
 */
class SectionLambda(val kind: Int): ComposableListSlot {

    override fun invoke(subject: Any?, composerArg: Any?, changedArg: Any?): Unit {
        when (kind) {
            0 -> {
                val content = subject as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                var changedValue = (changedArg as Number).toInt()
                // When bits 1-2 carry no change info, compare content now: 4 means changed, 2
                // means unchanged.
                if (changedValue and 6 == 0) {
                    changedValue = changedValue or if (composer.changed(content)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping
                if (changedValue and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = Modifier.background(
                        (composer.consume(ThemeLocals.localColors) as ThemeColors).backgroundColor(),
                        ColorUtils.rectangleShape
                    )
                    // Emit the box layout node by hand
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    // Key hash, locals and modifier are read before startReusableNode so they
                    // belong to this group.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, background)
                    val constructor = NodeSetters.constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only when it differs from the remembered one,
                    // sparing a node update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, NodeSetters.setModifier)
                    val modifier = Modifier.fillMaxSize(1.0f).drawBehind(SwitchLambda(20))
                    val contentScale = ImageDefaults.contentScale
                    // Image drawn before content so the content renders on top of it.
                    app.compat.MergedWidgetShim.image(CharacterPanel.painter(composer, 2131231105), "", modifier, null, contentScale, 0.0f, null, composer, 24624, 104)
                    // Only the content's own change bits (0xE) are passed on.
                    content.invoke(composer, changedValue and 0xE)
                    composer.endNode()
                }
            }
            else -> {
                subject as LazyItemScope
                val composer = composerArg as Composer
                val changedValue = (changedArg as Number).toInt()
                // 0x11 == 16 means the scope is unchanged and recomposition is not forced.
                if (changedValue and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ServiceLocator.show(null, null, composer, 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val contentInstance = SectionLambda(0)
        @JvmField
        val itemInstance = SectionLambda(1)
    }
}
