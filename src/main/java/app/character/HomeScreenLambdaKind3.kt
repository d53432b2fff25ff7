/*
 * Draws the search page's hot search words as chips inside a flow row, whose scope arrives as the
 * receiver. For every item in the list held by first, it builds a small rounded, tinted, clickable
 * row holding the item's name. A tap runs a remembered lambda built from the function held by
 * second and that item. Each chip is a layout node built inline and closed before the next item
 * starts, so the chips become siblings that the flow row wraps across lines. The experimental
 * layout opt-in covers the flow row scope type used for the receiver.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.character

import actions.ItemClickLambda
import androidx.compose.foundation.layout.FlowRowScope as U_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import app.compat.GraphicsStaticsShim
import app.compat.MaterialTextShim
import app.compat.RowMeasurePolicyShim
import com.example.ai.model.dto.search.HotSearchItemModel

/**
 * Kind 3 of [HomeScreenLambda], cut out with its constructor: the hot search words of the search
 * page as chips in the enclosing flow row ([first] the words, [second] what a tap hands a word to).
 */
class HomeScreenLambdaKind3(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Empty is the marker the composer returns for a remembered slot that holds nothing yet.
        val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        when (variant) {
            3 -> {
                val flowScope = receiver as U_2
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer is
                // skipping; flags 17 draw.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One chip for each hot search item; an empty list emits nothing, and the
                    // chips are laid out by the enclosing flow scope.
                    for (model in first as List<HotSearchItemModel>) {
                        // The value in corner sets the chip's rounding here and the gap between
                        // row children in the row policy below.
                        val corner = 4f
                        val clipped: androidx.compose.ui.Modifier = app.compat.AnimatedContentClipShim.clip(modifierCompanion, app.compat.RoundedCornerShapeShim.roundedCornerShape(corner))
                        val colorSchemeLocal: ProvidableCompositionLocal<androidx.compose.material.Colors> = app.compat.MaterialLocalColorsShim.localColors
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // The background is onBackground at 0.05 alpha, a faint tint that follows
                        // the theme, drawn inside the rounded clip.
                        val background: androidx.compose.ui.Modifier = app.compat.BackgroundClickableShim.background(
                            clipped, Color((composerImpl.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.05f).value.toLong(), GraphicsStaticsShim.rectangleShape
                        )
                        // The group key is the same on every pass of the loop, so remembered click
                        // lambdas are matched by position. If the list is reordered,
                        // changed(model) sees a different model in that slot and rebuilds the
                        // lambda.
                        composerImpl.startReplaceGroup(-236238343)
                        // second must be a Function1, or the cast throws before anything is
                        // remembered.
                        val onItemClick = second as Function1<*, *>
                        // The click lambda captures both the callback and the model, so a change
                        // in either one makes it stale and forces a new one.
                        val changedClick = composerImpl.changed(onItemClick) or composerImpl.changed(model)
                        var clickAction = composerImpl.rememberedValue()
                        if (changedClick || clickAction === empty) {
                            // The action is built from the callback and this item, and an
                            // unchanged pair keeps the remembered instance.
                            clickAction = ItemClickLambda(5, onItemClick, model)
                            composerImpl.updateRememberedValue(clickAction)
                        }
                        val onClick = clickAction as () -> Unit
                        composerImpl.endReplaceGroup()
                        // clickable sits before the height and padding in the chain, so the tap
                        // area covers the full 26-high chip, including the 10 padding on each
                        // side.
                        val chipModifier: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.SizeModifierShim.height(
                                app.compat.BackgroundClickableShim.clickable(background, false, null, onClick, 7), 26f
                            ), 10f, 0.0f, 2
                        )
                        val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
                        // The row centers its content vertically within the 26 height and spaces
                        // its children 4 apart.
                        val rowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(corner), centerVertically, composerImpl, 54)
                        // The block from here to p(true) is the inline layout node for a row: take
                        // the key and locals, create or reuse the node, then set the measure
                        // policy, the locals, the key and the modifier in that order.
                        val compositeKey = composerImpl.compoundKeyHash
                        val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val materialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, chipModifier)
                        val constructor: () -> Any = app.compat.ComposeUiNodeShim.constructor
                        composerImpl.startReusableNode()
                        // O_3 is true while new nodes are being inserted; only then is a node
                        // created through the constructor, and otherwise d0() reuses the existing
                        // one.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        val setKey = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        // The composite key is written again only on insert or when the stored
                        // value differs, which avoids a useless update on each recomposition.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKey, composerImpl, compositeKey, setKey)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                        // The item's name is the chip label, at 13sp with a 13sp line height, in
                        // the default family at normal weight.
                        val name = model.name
                        val fontSize = app.compat.MergedWidgetShim.sp(13)
                        val lineHeight = app.compat.MergedWidgetShim.sp(13)
                        val weight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal
                        val family: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily.Default
                        // The label uses onBackground at 0.6 alpha, so it stands out against the
                        // much fainter 0.05 background.
                        MaterialTextShim.text(
                            name, null, Color((composerImpl.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.6f).value.toLong(), fontSize, null,
                            weight, family, 0L, null, null, lineHeight, 2, false, 1, 0, null, null, composerImpl,
                            199680, 3126, 119698
                        )
                        // Closes the row node opened by U(); every U() needs exactly one p(true).
                        composerImpl.endNode()
                    }
                }
            }
        }
        // Other variants draw nothing and return Unit.
        return Unit
    }
}
